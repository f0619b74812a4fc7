/*
 * Runs on a background executor once the server answers the upload-type query. It resets the
 * shared UploadTypeManager settings, stores the reply's type and size limit, and then hands
 * control back to Uploader.endUpload, which reads those settings.
 */
package com.ixdevex.uplive.utils;

import com.ixdevex.uplive.proto.upload.NewUploadType;

import unnamed.UploadTypeManager;

/**
 * Applies the upload settings returned by the server, then continues the upload.
 */
public class UploadResponseTask implements Runnable {

    private final NewUploadType.Response response;
    private final Uploader uploader;

    public UploadResponseTask(Uploader uploader, NewUploadType.Response response) {
        this.uploader = uploader;
        this.response = response;
    }

    @Override
    public void run() {
        UploadTypeManager.reset();
        if (response != null) {
            UploadTypeManager.setUploadType(response.getUploadType());
            UploadTypeManager.setUploadFileSize(response.getUploadFileSize());
        } else {
            // A null reply stores type 0, the same as handleUploadError does when the query itself
            // fails.
            UploadTypeManager.setUploadType(0);
        }
        uploader.endUpload();
    }
}
