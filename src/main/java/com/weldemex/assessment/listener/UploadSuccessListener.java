/*
 * Receives the result of an upload as a raw Gson JsonObject; uploadFiles reports through it.
 */
package com.weldemex.assessment.listener;

import com.google.gson.JsonObject;

public interface UploadSuccessListener {
    void uploadFilesSuccess(JsonObject result);
}
