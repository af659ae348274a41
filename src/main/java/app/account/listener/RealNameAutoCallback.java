package app.account.listener;

import android.widget.EditText;

import cn.com.selledex.module_account.activity.RealNameAutoActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import e.k.c.d0.s;
import retrofit2.Call;
import support.util.CommonUtils;

public class RealNameAutoCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final RealNameAutoActivity activity;
  
  public RealNameAutoCallback(RealNameAutoActivity paramRealNameAutoActivity)
  {
    this.activity = paramRealNameAutoActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    if (paramString.equals("0000"))
    {
      s localResult = (s)paramApiResponse.getResult();
      // A null result leaves the fields unchanged.
      if (localResult != null)
      {
        Object localObject = null;
        EditText localEditText;
        s.e_2 localNode;
        // the front side fills name and ID number, the back side the validity field
        if (this.activity.currentImageView == this.activity.frontImageView)
        {
          localEditText = this.activity.binding.nameInput;
          localNode = localResult.c("name");
          // The name is written here because localNode is reused for the ID number next; a missing
          // node writes null and empties the field.
          localEditText.setText((CharSequence)(localNode != null ? localNode.g : null));
          localEditText = this.activity.binding.idNumberInput;
          localNode = localResult.c("citizenIdNumber");
        }
        else
        {
          localEditText = this.activity.binding.validityInput;
          localNode = localResult.c("issueAuthority");
        }
        if (localNode != null) {
          localObject = localNode.g;
        }
        localEditText.setText((CharSequence)localObject);
      }
    }
    else
    {
      CommonUtils.showError(paramApiResponse);
      // Clearing the tag marks this photo as missing, so RealNameAutoClickListener refuses to
      // submit until it is taken again; the fields for that side are emptied.
      this.activity.currentImageView.setTag(null);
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
