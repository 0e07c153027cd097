package com.weldemex.cloud.manager;

/**
 * One cloud resource to download, by its resource number and play token.
 */
public class ResourceTask {
    public final String resNo;
    public final String token;

    public ResourceTask(String resNo, String token) {
        this.resNo = resNo;
        this.token = token;
    }
}
