/*
 * Contract for uploading one image file and reporting the result to a listener.
 */
package com.ralmetec.shopone.Utils;

import java.io.File;

public interface ImageSubmitModel {
        void handlerImageSubmit1(File file, GetImageSubmit1Listener getImageSubmit1Listener);
}
