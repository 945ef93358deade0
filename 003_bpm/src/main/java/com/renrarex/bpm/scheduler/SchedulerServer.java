/*
 * Runs a command server. main reads the port and bind address from the engine properties, binds a
 * server socket, has RootScheduler run its startup preprocessing, and then loops accepting one
 * connection at a time. The first line of each connection chooses the handler. Scheduling and
 * EXEAPP commands hand the open socket and reader to RootScheduler or AppManager. jobinfo and
 * unknown commands are answered and closed inside the loop, and shutdown closes the server socket,
 * stops RootScheduler and ends the loop.
 */
package com.renrarex.bpm.scheduler;

import com.renrarex.bpm.Application.AppManager;

import hcm.lib.exception.LDException;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.quartz.SchedulerException;

/**
 * Main class.
 * This scheduler listens to a socket for commands starting with
 * W/, D/, DELETE-D/, P/, DELETE-P/ or EXEAPP/, and for the
 * jobinfo and shutdown commands.
 */
public class SchedulerServer {

  /**
   * Bound by main before construction; shutdown closes it and then sets this field to null.
   */
  private ServerSocket serverSocket = null;

  /**
   * Constructor.
   */
  public SchedulerServer(ServerSocket serverSocket) {
    this.serverSocket = serverSocket; 
  }

  /**
   * Runs the root scheduler's startup preprocessing.
   */
  public void intialize() throws LDException {
    try {
      RootScheduler.startupPreprocessing();
    } catch (LDException ex) {
      // Logs only when isLogged reports false, then rethrows so main can print the message and
      // exit.
      if (!ex.isLogged()) {
        ScdLog.fatal("com.renrarex.bpm.scheduler", ex);
      }
      throw ex;
    }
  }

  /**
   * Listens to the port number.
   */
  public void listen() {
    ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer("WF Scheduler starts to listen to the Port # ")
                               .append(serverSocket.getLocalPort()).toString());
    // The loop ends only through the shutdown branch; an IOException from one connection is logged
    // below and the next accept follows.
    while (true) {
      try {
        Socket _socket = serverSocket.accept();
        BufferedReader _reader = new BufferedReader(new InputStreamReader(_socket.getInputStream()));
        // A client that sends nothing within 30000 ms has its socket closed, so a silent
        // connection cannot hold this single-threaded loop for longer than that.
        _socket.setSoTimeout(30000);
        String _command;
        try {
          _command = StringUtil.trim(_reader.readLine());
        } catch (SocketTimeoutException ex) {
          _socket.close();
          continue;
        }
        // Zero means no timeout, so a handler that receives this socket can keep reading it
        // without a deadline.
        _socket.setSoTimeout(0);
        ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer("WF Scheduler receive message : ")
                                   .append(_command).toString());
        // These prefixes are matched case-sensitively, while jobinfo and shutdown are lowercased
        // first; for example "JobInfo" is accepted but "w/..." gets the usage text.
        if (_command.startsWith("W/") ||
            _command.startsWith("D/") ||
            _command.startsWith("DELETE-D/") ||
            _command.startsWith("P/") ||
            _command.startsWith("DELETE-P/")) {
          // The socket and reader are not closed on this path; they are passed to the
          // RootScheduler, which is then started.
          RootScheduler _sched = new RootScheduler(_command, _socket, _reader);
          _sched.start();
        } else if (_command.startsWith("EXEAPP/")) {
          AppManager.getInstance().execute(_command, _socket, _reader);
        } else if (StringUtil.isEqual(_command.toLowerCase(), "shutdown")) {
          // The server socket is closed before the break, so no further connection can be
          // accepted.
          shutdown();
          try {
            _reader.close();
            _reader = null;
          } catch (IOException ex) {}
          break;
        } else if (StringUtil.isEqual(_command.toLowerCase(), "jobinfo")) {
          PrintStream _writer = null;
          try {
            _writer = new PrintStream(_socket.getOutputStream());
            _writer.println(RootScheduler.getJobInformation());
          } catch (SchedulerException ex) {
            // The client receives "FAIL" instead of the job list, and the streams and socket are
            // still closed below.
            _writer.println("FAIL");
          }
          _writer.flush();
          _writer.close();
          _reader.close();
          _socket.close();
        } else {
          PrintStream _writer = null;
          _writer = new PrintStream(_socket.getOutputStream());
          // Any other command gets the usage text, for example an empty line after trimming.
          _writer.println(getUsageMsg());
          _writer.flush();
          _writer.close();
          _reader.close();
          _socket.close();
        }
      } catch (IOException ex) {
        ScdLog.fatal("com.renrarex.bpm.scheduler", "Socket Communication errors...", ex);
      }
    } 
  }

  /**
   * Shutdown this scheduler.
   */
  private void shutdown() {
    try {
      // A close failure is ignored so that RootScheduler shutdown still runs.
      serverSocket.close();
      serverSocket = null;
    } catch (IOException ex) {}
    ScdLog.info("com.renrarex.bpm.scheduler", "WF Scheduler starts to shutdown job daemons...");
    try {
      // A failure here is only logged, and listen still leaves its loop afterwards.
      RootScheduler.shutdown();
    } catch (LDException ex) {
      if (!ex.isLogged()) {
        ScdLog.fatal("com.renrarex.bpm.scheduler", ex);
      }
    }
  }

  /**
   * Prepares a usage message.
   */
  private String getUsageMsg() {
    StringBuffer _sb = new StringBuffer();
    _sb.append("USAGE :\n");
    _sb.append("jobinfo - list of scheduled jobs.\n");
    _sb.append("shutdown - shut down Scheduler Server.\n");
    return _sb.toString();
  }

  /**
   * Start up the scheduler.
   * This program binds a socket port and address read from the engine properties.
   */
  public static void main(String[] args) {
    int _SERVER_PORT_;
    ServerSocket _serverSocket = null;
    String _dummyPort = null;
    String _dummyWait = null;
    try {
      _dummyPort = HomeFetcher.fetchProperty("EZPDFBPM_HOME",
                                             "/conf/Engine.properties",
                                             "scheduler.server.port");
      // A non-numeric value such as "80a" throws NumberFormatException and goes to the second
      // catch.
      _SERVER_PORT_ = Integer.parseInt(_dummyPort);
      // Commands are not authenticated, so the port is opened on the configured address only
      // (an empty address means this machine's loopback).
      _serverSocket = new ServerSocket(_SERVER_PORT_, 50, InetAddress.getByName(
          HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "scheduler.server.address")));
    } catch (IOException ex) {
      System.out.println(new StringBuffer("Check the [scheduler.port] property in ")
                                 .append("${EZPDFBPM_HOME}/conf/Engine.properties.  The port # ")
                                 .append(_dummyPort).append(" would not be opened.").toString());
      // Every startup failure exits with status -1 before the server object is created.
      System.exit(-1);
    } catch (NumberFormatException ex) {
      System.out.println(new StringBuffer("Check the [scheduler.port], [scheduler.initialwait] property in ")
                                 .append("${EZPDFBPM_HOME}/conf/Engine.properties.  The value '")
                                 .append(_dummyPort).append("' is not valid.").toString());
      System.exit(-1);
    } catch (LDException ex) {
      System.out.println(new StringBuffer("Check the ${EZPDFBPM_HOME}/conf/Engine.properties file's")
                                 .append(" existence.\n--> ").append(ex.getMessage()).toString());
      System.exit(-1);
    }
    SchedulerServer _server = new SchedulerServer(_serverSocket);
    ScdLog.info("com.renrarex.bpm.scheduler", "WF Scheduler now starts initial jobs for misfired schedules.");

    // Misfired schedules are handled before listening starts.
    try {
      // If initialization fails, the process exits even though the port is already bound, and no
      // connection is ever accepted.
      _server.intialize();
    } catch (LDException ex) {
      System.out.println(new StringBuffer("Scheduler would not start up.\n --> ")
                                 .append(ex.getMessage()).toString());
      System.exit(-1);
    }
    // Blocks in the accept loop until a shutdown command arrives.
    _server.listen();
  }
}
