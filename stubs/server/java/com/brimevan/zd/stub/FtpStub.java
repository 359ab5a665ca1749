package com.brimevan.zd.stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the firmware FTP server that the firmware answer of the backend names
 * (ftpServerPath, ftpServerPort, ftpServerUser, ftpServerPassword; the app fetches
 * versionDownloadPath/fileName in zd/utils/FTPDownloadTask.kt through the JDK's ftp: client).
 * The real server cannot be had here, so this plain JDK ServerSocket on 127.0.0.1 serves the files
 * under one directory (stubs/server/ftp) read-only, to one user and password.
 *
 * <ul>
 *   <li>Answers what that client sends to log in and fetch one file, in this order: USER, PASS,
 *       TYPE I, CWD (when the path has a directory), EPSV ALL, EPSV, RETR, QUIT. Anything else gets
 *       502 (the client falls back to PASV only when EPSV ALL is refused). The RETR reply carries the
 *       file's size "(n bytes)", from which the client takes its content length.</li>
 *   <li>Only a logged-in session may do more than USER, PASS and QUIT; a wrong password gets 530.</li>
 *   <li>Transfers are binary only (TYPE I), over a passive data connection on 127.0.0.1.</li>
 * </ul>
 * Started and stopped by {@link BackendStub}.
 */
public final class FtpStub {

    private final ServerSocket server;
    private final Path root;
    private final String user, password;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Thread acceptor;

    public FtpStub(int port, Path root, String user, String password) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.user = user;
        this.password = password;
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    executor.execute(() -> session(s));
                } catch (IOException closed) {
                    return;
                }
            }
        }, "ftp-stand-in");
        acceptor.start();
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The file at an FTP path such as "/firmware/x.bin", or null when none is there. */
    public Path file(String ftpPath) {
        Path p = root.resolve(ftpPath.replaceFirst("^/+", "")).normalize();
        return p.startsWith(root) && Files.isRegularFile(p) ? p : null;
    }

    /** Closes the port; it is free again when this returns (the socket closes once accept() has left). */
    public void stop() {
        try {
            server.close();
            acceptor.join();
        } catch (IOException | InterruptedException ignored) {
            // closed already
        }
        executor.shutdownNow();
    }

    private void session(Socket control) {
        String cwd = "/";
        String name = null;
        boolean in = false, binary = false;
        ServerSocket passive = null;
        try (Socket c = control;
             BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
             OutputStream out = c.getOutputStream()) {
            reply(out, "220 Firmware FTP stand-in ready");
            String line;
            while ((line = r.readLine()) != null) {
                String cmd = line.split(" ", 2)[0].toUpperCase();
                String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
                if (cmd.equals("QUIT")) {
                    reply(out, "221 Goodbye");
                    return;
                } else if (cmd.equals("USER")) {
                    name = arg;
                    in = false;
                    reply(out, "331 Password required for " + arg);
                } else if (cmd.equals("PASS")) {
                    in = user.equals(name) && password.equals(arg);
                    reply(out, in ? "230 User logged in" : "530 Login incorrect");
                } else if (!in) {
                    reply(out, "530 Please log in with USER and PASS");
                } else if (cmd.equals("TYPE")) {
                    binary = arg.equalsIgnoreCase("I");
                    reply(out, binary ? "200 Type set to I" : "504 Only binary type (I) is served");
                } else if (cmd.equals("CWD")) {
                    String to = resolve(cwd, arg);
                    Path dir = root.resolve(to.substring(1)).normalize();
                    if (dir.startsWith(root) && Files.isDirectory(dir)) {
                        cwd = to;
                        reply(out, "250 Directory changed to " + cwd);
                    } else {
                        reply(out, "550 " + arg + ": No such directory");
                    }
                } else if (cmd.equals("EPSV") && arg.equalsIgnoreCase("ALL")) {
                    reply(out, "200 EPSV ALL accepted");
                } else if (cmd.equals("EPSV")) {
                    if (passive != null) passive.close();
                    passive = new ServerSocket(0, 1, server.getInetAddress());
                    passive.setSoTimeout(10000);
                    reply(out, "229 Entering Extended Passive Mode (|||" + passive.getLocalPort() + "|)");
                } else if (cmd.equals("RETR")) {
                    Path f = file(resolve(cwd, arg));
                    if (f == null) {
                        reply(out, "550 " + arg + ": No such file");
                    } else if (passive == null) {
                        reply(out, "425 Use EPSV first");
                    } else if (!binary) {
                        reply(out, "451 Set TYPE I first");
                    } else {
                        byte[] b = Files.readAllBytes(f);
                        reply(out, "150 Opening BINARY mode data connection for " + arg + " (" + b.length + " bytes)");
                        try (ServerSocket ps = passive; Socket data = ps.accept(); OutputStream d = data.getOutputStream()) {
                            d.write(b);
                        }
                        passive = null;
                        reply(out, "226 Transfer complete");
                    }
                } else {
                    reply(out, "502 " + cmd + " not implemented");
                }
            }
        } catch (IOException dropped) {
            // the client went away
        } finally {
            try {
                if (passive != null) passive.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    /** The absolute FTP path of [arg] seen from directory [cwd]. */
    private static String resolve(String cwd, String arg) {
        String p = arg.startsWith("/") ? arg : (cwd.endsWith("/") ? cwd : cwd + "/") + arg;
        return "/" + Path.of(p).normalize().toString().replace('\\', '/').replaceFirst("^/+", "");
    }

    private static void reply(OutputStream out, String line) throws IOException {
        out.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
