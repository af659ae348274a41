/*
 * Fills the real-name form from the ID-card reading that RealNameAutoUploadCallback requested.
 * Which inputs change depends on whether currentImageView is frontImageView when the reply
 * arrives, so that view must still be the uploaded side at that moment. A success writes the
 * recognised values, and any other code undoes the photo for that side.
 */
package app.account.listener;

import android.widget.EditText;

import cn.com.selledex.module_account.activity.RealNameAutoActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.Map;

public class RealNameAutoOcrCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final RealNameAutoActivity activity;
  
  public RealNameAutoOcrCallback(RealNameAutoActivity paramRealNameAutoActivity)
  {
    this.activity = paramRealNameAutoActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    // Success is tested here against the literal "0000", not through ApiResponse.success.
    if (paramString.equals("0000"))
    {
      // The result is cast to a map of recognised fields; a result of another type throws
      // ClassCastException.
      Map<?, ?> localResult = (Map<?, ?>)paramApiResponse.getResult();
      // A null result leaves the fields unchanged.
      if (localResult != null)
      {
        Object localObject = null;
        EditText localEditText;
        Object localNode;
        // the front side fills name and ID number, the back side the validity period
        if (this.activity.currentImageView == this.activity.frontImageView)
        {
          localEditText = this.activity.binding.nameInput;
          localNode = localResult.get("name");
          // The name is written here because localNode is reused for the ID number next; a missing
          // key writes null and empties the field.
          localEditText.setText((CharSequence)localNode);
          localEditText = this.activity.binding.idNumberInput;
          localNode = localResult.get("citizenIdNumber");
        }
        else
        {
          localEditText = this.activity.binding.validityInput;
          localNode = localResult.get("validPeriod");
        }
        if (localNode != null) {
          localObject = localNode;
        }
        // Values are cast to CharSequence. A missing citizenIdNumber or validPeriod leaves
        // localObject null and empties the field.
        localEditText.setText((CharSequence)localObject);
      }
    }
    else
    {
      CommonUtils.showError(paramApiResponse);
      // Clearing the tag marks this photo as missing, so RealNameAutoSubmitListener refuses to
      // submit until it is taken again; the fields for that side are emptied.
      this.activity.currentImageView.setTag(null);
      // The side is again chosen from currentImageView; for the back, only the validity input is
      // cleared.
      if (this.activity.currentImageView == this.activity.frontImageView)
      {
        this.activity.binding.nameInput.setText("");
        this.activity.binding.idNumberInput.setText("");
        return;
      }
      this.activity.binding.validityInput.setText("");
    }
  }
}
