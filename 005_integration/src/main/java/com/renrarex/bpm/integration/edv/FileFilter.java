/*
 * Moves one file described by a JDOM element into the EDV repository and swaps its content for a
 * uuid child. The public filter gets a factory, begins a user transaction, logs in, runs the
 * private filter and commits; any exception rolls back and is rethrown as LDException. The private
 * filter takes the content either from the file named by file_path, deleting that file after
 * saving, or from Base64 text in contents. It removes that child, saves through EDVHelper and
 * appends the returned UUID.
 */
package com.renrarex.bpm.integration.edv;

import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;
import com.unidocs.cms.driver.UserTransaction;

import hcm.lib.exception.LDException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.jdom.Element;

public class FileFilter {

	public void filter(Element message) throws LDException {
		EDVHelper edvHelper = new EDVHelper();
		RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();

		// begin is called before login and commit only after the private filter returns, so the
		// repository save runs between them.
		UserTransaction userTransaction = repositoryFactory.getUserTransaction();
		try {
			userTransaction.begin();
			Session edvSession = edvHelper.login(repositoryFactory);

			filter(message, edvHelper, edvSession);
			userTransaction.commit();

		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.info(Logger.LOG_RANGE_CLIENT, ex.getMessage());
			userTransaction.rollback();
			throw new LDException(Logger.LOG_RANGE_CLIENT, "FileFilter.Handle()" + ex.getMessage());
		}
	}

	/**
	 * Returns the text from the last dot onward, dot included: report.final.pdf gives .pdf, while
	 * a name with no dot, such as README, comes back whole.
	 */
	private static String getExtension(String fileName) {
		int indexOfComa = fileName.lastIndexOf('.');
		if (indexOfComa > -1) {
			return fileName.substring(indexOfComa, fileName.length());
		}
		return fileName;
	}

	@SuppressWarnings("deprecation")
	private void filter(Element fileElement, EDVHelper edvHelper, Session edvSession) throws LDException {
		
		// 전송정보로부터 display name, 파일 이름, 파일 사이즈, 확장자를 얻음
		String _displayName = fileElement.getChild("display_name").getText();
		String _fileName = fileElement.getChild("file_name").getText();
		// file_size is only logged; no size check is made against the stream.
		String _fileSize = fileElement.getChild("file_size").getText();
		String _extension = getExtension(_fileName);
		
		Logger.info(Logger.LOG_RANGE_CLIENT, "displayName : " + _displayName);
		Logger.info(Logger.LOG_RANGE_CLIENT, "fileName : " + _fileName);
		Logger.info(Logger.LOG_RANGE_CLIENT, "fileSize : " + _fileSize);
		Logger.info(Logger.LOG_RANGE_CLIENT, "extension : " + _extension);
		
		InputStream _inputStream = null;
		
		// file_path element를 전송정보로부터 얻음. 없을 경우 null 반환
		Element _filePathElement = fileElement.getChild("file_path");
		if (_filePathElement != null) {
			// file_path가 존재하면 경로의 파일로부터 스트림을 얻음.
			String _filePath = _filePathElement.getText();
			Logger.info(Logger.LOG_RANGE_CLIENT, "filePath : " + _filePath);
			
			try {
				_inputStream = new FileInputStream(_filePath);
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
				Logger.info(Logger.LOG_RANGE_CLIENT, ex.getMessage());
				throw new LDException(Logger.LOG_RANGE_CLIENT, "LaunchProcess.filter()" + ex.getMessage());
			}
			// The child is detached here, but _filePathElement still holds it, so its text stays
			// available for the temp-file delete after saving.
			fileElement.removeChild("file_path");

		} else {
			// file_path가 존재하지 않으면 contents를 읽어들여 EncodingHelper로부터 스트림 생성
			String _contents = fileElement.getChild("contents").getText();
			Logger.info(Logger.LOG_RANGE_CLIENT, "contents : " + _contents);
			
			// Decodes the whole Base64 string into memory before saving.
			_inputStream = EncodingHelper.decode2Stream(_contents);
			fileElement.removeChild("contents");
		}

		// EDV server에 display name, 파일 이름, 확장자, 데이터 스트림을 저장하고 저장된 파일의 UUID를 반환
		String _uuid = edvHelper.save(edvSession, _displayName, _fileName, _extension, _inputStream);
		Element _uuidElement = new Element("uuid");
		_uuidElement.setText(_uuid);

		fileElement.addContent(_uuidElement);
		// 스트림 사용 후 리소스 해제
		
		if(_inputStream != null) {
			try {
				_inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		//파일 경로가 존재했다면 파일객체 생성
		if(_filePathElement != null) {
			// Deletes the source file only when it came from file_path; a failed delete is logged,
			// not thrown, and the uuid is kept.
			File _file = new File(_filePathElement.getText());
			
			//파일이 존재한다면 임시파일 삭제
			if(_file.exists()){
				if(_file.delete() == true){
					Logger.info(Logger.LOG_RANGE_CLIENT, "FileFilter deleted temporary file , " + _filePathElement.getText());
				}else{
					Logger.info(Logger.LOG_RANGE_CLIENT, "FileFileter couldn't delete temporary file , " + _filePathElement.getText());
				}
			}
		}
        
	}

}
