/*
 * A NanoHTTPD server that answers requests with files from the app's external files directory.
 * serve keeps only URIs containing a player or replay marker, maps them onto that directory,
 * rejects canonical paths that leave it, picks a MIME type from the extension and streams the file
 * back with status OK. Any exception is logged and serve returns null.
 */
package com.calnerio.eslivesdk.server;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class HttpServer extends NanoHTTPD {

    public HttpServer(int port) {
        super(port);
    }

    @Override
    public Response serve(final IHTTPSession session) {

        try {
            String uri = session.getUri();

            LogUtils.d(uri);

            // The extension is the text after the last dot, so "/p/index.m3u8" gives "m3u8". With
            // no dot extension stays empty and takes the default branch.
            String[] parts =  uri.split("[.]");
            String extension = "";

            if(parts.length > 1){
                extension = parts[parts.length-1];
            }

            String location = "";

            // Only player and replay resources are served from the app's external files directory
            if(uri.contains("/live_cloud_player")){
                location = PathUtils.getExternalAppFilesPath() + uri;
            }else if(uri.contains("/live_cloud_replay")){
                location = PathUtils.getExternalAppFilesPath() + uri;
            }

            File file = new File(location);

            // When no marker matched, location is empty and this check is skipped; opening the
            // empty path below then throws, which lands in the catch and leads to a null return.
            if (!location.isEmpty() && !isInsideBase(file, PathUtils.getExternalAppFilesPath())) {
                throw new FileNotFoundException(uri);
            }

            // Unknown extensions fall back to image/png
            String type = "image/png";

            switch (extension) {
                case "js":
                    type =  "application/x-javascript";
                    break;
                case "png":
                    type =  "image/png";
                    break;
                case "ico":
                    type =  "image/x-icon";
                    break;
                case "html":
                    type =  "text/html";
                    break;
                case "txt":
                    type =  "text/plain";
                    break;
                case "m3u8":
                    type =  "application/vnd.apple.mpegurl";
                    break;
                case "ts":
                    type =  "video/mp2t";
                    break;
                default:
                    LogUtils.d("other:" + uri);
            }

            // available() on a freshly opened file stream gives its remaining byte count, used
            // here as the response length.
            final FileInputStream ins = new FileInputStream(file);

            return new NanoHTTPD.Response(NanoHTTPD.Response.Status.OK, type, ins, ins.available()) {
                // The override only calls the inherited close and adds nothing to it.
                @Override
                public void close() throws IOException {
                    super.close();

                }
            };
        } catch (Exception e) {

            LogUtils.d(e.getMessage());
        }


        // Reached only after a caught exception, so NanoHTTPD receives a null Response in that
        // case.
        return null;
    }

    /**
     * Same containment test as the cache handler: ".." is resolved, and the appended separator
     * keeps "/data/files2" from matching a base of "/data/files".
     */
    private static boolean isInsideBase(File file, String basePath) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Binds the listener to the given hostname as well as the port.
     */
    public HttpServer(String hostname, int port) {
        super(hostname, port);
    }
}
