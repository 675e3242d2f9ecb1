/*
 * Uploads an image file as a multipart POST to the UploadImg endpoint with the AppRq header.
 * JsonCallback parses the reply into an ImageSubmitDataBean, which is then handed to the listener.
 */
package com.ralmetec.shopone.Utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Bean.ImageSubmitDataBean;
import com.ralmetec.shopone.http.JsonCallback;

import java.io.File;

import okhttp3.MediaType;

public class ImageSubmitImpl implements ImageSubmitModel {
    @Override
    public void handlerImageSubmit1(File file, final GetImageSubmit1Listener getImageSubmit1Listener) {
        // Tagged with this instance, so OkGo can cancel the request by that tag.
        OkGo.<ImageSubmitDataBean>post(Constants.UploadImg).tag(this)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("", file, file.getName(), MediaType.parse("image/pang;charset=utf-8"))
                .isMultipart(true)
                .execute(new JsonCallback<ImageSubmitDataBean>() {
                    @Override
                    public void onSuccess(Response<ImageSubmitDataBean> response) {
                        super.onSuccess(response);
                        // Only the success path reaches the listener; on failure it is never
                        // called.
                        getImageSubmit1Listener.GetImageSubmit1Success(response.body());
                    }
                });

    }
}
