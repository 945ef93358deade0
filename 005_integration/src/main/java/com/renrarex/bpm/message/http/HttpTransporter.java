/*
 * Sends a Multipart as the body of an HTTP POST and turns the multipart reply into a new
 * Multipart. The request body is written straight from the message while the request runs. The
 * reply is parsed completely with Commons FileUpload before the connection is released, so text
 * parts keep their values in memory and file parts are backed by FileUpload items, some of them
 * files under tmp. The caller owns the returned message and releases it to delete those files.
 */
package com.renrarex.bpm.message.http;

import com.renrarex.bpm.message.Part;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;

/**
 * Posts a multipart message to a URL and reads the multipart reply; reply attachments larger than
 * a few kilobytes wait in the temporary folder until the reply is released.
 */
public class HttpTransporter {

    private URL url = null;
    /**
     * Folder where FileUpload keeps reply items too big to hold in memory.
     */
    private String tmp = null;
    /**
     * Used both to write the request and to decode the reply's headers and text fields.
     */
    private String encoding = "UTF-8";

    public HttpTransporter(URL url, String tmp) {
        this.url = url;
        this.tmp = tmp;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public Part send(final Multipart message) throws IOException {
        PostMethod _post = new PostMethod(url.toString());
        // Streams the message once as it is sent, so the entity can't be replayed, and reports an
        // unknown length (-1) since nothing is measured beforehand.
        _post.setRequestEntity(new RequestEntity() {
            public boolean isRepeatable() {
                return false;
            }

            public void writeRequest(OutputStream out) throws IOException {
                message.write(out, encoding);
            }

            public long getContentLength() {
                return -1;
            }

            public String getContentType() {
                return message.getContentType();
            }
        });
        try {
            int _status = new HttpClient().executeMethod(_post);
            // Any status other than 200 fails the call; for example, 500 gives "answers 500
            // Internal Server Error".
            if (_status != HttpStatus.SC_OK) {
                throw new IOException("HttpTransporter.send() : " + url + " answers " + _status + " " + HttpStatus.getStatusText(_status));
            }
            return receive(_post.getResponseHeader("Content-Type").getValue(), _post.getResponseBodyAsStream());
        } finally {
            _post.releaseConnection();
        }
    }

    private Multipart receive(final String contentType, final InputStream in) throws IOException {
        // Items above the factory's default size threshold go to files in tmp; smaller ones stay
        // in memory.
        FileUpload _upload = new FileUpload(new DiskFileItemFactory(DiskFileItemFactory.DEFAULT_SIZE_THRESHOLD, new File(tmp)));
        _upload.setHeaderEncoding(encoding);
        List _items;
        try {
            _items = _upload.parseRequest(new RequestContext() {
                public String getCharacterEncoding() {
                    return encoding;
                }

                public String getContentType() {
                    return contentType;
                }

                public int getContentLength() {
                    return -1;
                }

                public InputStream getInputStream() {
                    return in;
                }
            });
        } catch (FileUploadException ex) {
            throw new IOException("HttpTransporter.receive() : the reply of " + url + " is no multipart message, " + ex.getMessage(), ex);
        }

        // The boundary is everything after "boundary=" in the reply type: "multipart/form-data;
        // boundary=xyz" gives "xyz".
        Multipart _message = new Multipart("bpm-message", contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()));
        for (int i = 0; i < _items.size(); i++) {
            final FileItem _item = (FileItem) _items.get(i);
            // Form fields become MessageParts with their text decoded in encoding. File items
            // become AttachmentParts whose release deletes the item and any temporary file behind
            // it.
            if (_item.isFormField()) {
                _message.addPart(new MessagePart(_item.getFieldName(), _item.getString(encoding)));
            } else {
                _message.addPart(new AttachmentPart(_item.getFieldName(), _item.getName(), new Attachment() {
                    public InputStream getInputStream() throws IOException {
                        return _item.getInputStream();
                    }

                    public void release() {
                        _item.delete();
                    }
                }));
            }
        }
        return _message;
    }
}
