package app.account.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

import e.i.b.c.c_2;

/**
 * Opens a two-option photo source dialog for whichever image view was tapped.
 */
public final class RealNameHumanImageClickListener
  implements View.OnClickListener
{
  public final RealNameHumanActivity activity;
  
  public RealNameHumanImageClickListener(RealNameHumanActivity paramRealNameHumanActivity)
  {
    this.activity = paramRealNameHumanActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RealNameHumanActivity localRealNameHumanActivity = this.activity;
    // The clicked view must be an ImageView; it is remembered so the chosen photo goes to that
    // slot.
    localRealNameHumanActivity.selectedImageView = ((ImageView)paramView);
    // Index 0 is the camera option, index 1 the album.
    String[] arrayOfString = new String[2];
    arrayOfString[0] = "拍照";
    arrayOfString[1] = "从相册中取";
    c_2 localDialog = new c_2(localRealNameHumanActivity, arrayOfString, null);
    localDialog.A = 5.0F;
    localDialog.M = 45.0F;
    localDialog.L = 14.0F;
    localDialog.T = 14.0F;
    localDialog.N = false;
    localDialog.S = Color.parseColor("#434343");
    localDialog.K = Color.parseColor("#434343");
    localDialog.H = Color.parseColor("#434343");
    localDialog.G = Color.parseColor("#ffffff");
    localDialog.show();
    localDialog.W = new PhotoSourceItemListener(localRealNameHumanActivity, localDialog);
  }
}
