/*
 * Serves files from the app's external files directory in answer to Apache HttpCore requests.
 * handle strips the query string, keeps only paths containing a player or replay marker, maps them
 * onto that directory, confirms through isInsideBase that the canonical result stays inside it,
 * and attaches the file with a content type picked from its extension. Any failure is logged and
 * the response is left without an entity.
 */
package com.calnerio.eslivesdk.cache;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.FileEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class FileHandler implements HttpRequestHandler {
    private int mRoomId;

    public FileHandler(int roomId) {
        mRoomId = roomId;
    }

    @Override
    public void handle(HttpRequest httpRequest, HttpResponse httpResponse, HttpContext httpContext) throws HttpException, IOException {

        try {
            String uri = httpRequest.getRequestLine().getUri();
            // The query string is cut off first so "/a.js?v=2" yields extension "js" rather than
            // "js?v=2".
            int query = uri.indexOf('?');
            if (query >= 0) {
                uri = uri.substring(0, query);
            }

            LogUtils.d(uri);

            // The extension is the text after the last dot, so "/a/b.min.js" gives "js". A path
            // with no dot leaves extension empty.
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

            // An empty location means neither marker matched, so nothing is served. The thrown
            // exception is caught and logged below.
            if (location.isEmpty() || !isInsideBase(file, PathUtils.getExternalAppFilesPath())) {
                throw new FileNotFoundException(uri);
            }

            // Extensions not listed in the switch leave type empty, and the entity is still built
            // with that empty type.
            String type = "";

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
            }

            httpResponse.setEntity(new FileEntity(file, type));

        } catch (Exception e) {

            // Because everything is caught here, a missing or rejected file is only logged; handle
            // returns normally with no entity set.
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links, so a path is judged by where it
     * actually lands.
     */
    private static boolean isInsideBase(File file, String basePath) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = file.getCanonicalPath();
        // The added separator stops a sibling such as "/data/files2/a" counting as inside
        // "/data/files"; the base directory itself also fails, since it lacks the trailing
        // separator.
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

}
