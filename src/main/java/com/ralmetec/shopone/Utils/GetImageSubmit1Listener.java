/*
 * Callback that receives the parsed image upload response on success.
 */
package com.ralmetec.shopone.Utils;

import com.ralmetec.shopone.Bean.ImageSubmitDataBean;

public interface GetImageSubmit1Listener {
    void GetImageSubmit1Success(ImageSubmitDataBean imageSubmitDataBean);

}
