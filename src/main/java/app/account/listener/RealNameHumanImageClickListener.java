/*
 * Shared click handler for the image slots on the manual real-name screen. It stores the tapped
 * view as the activity's selectedImageView and opens an untitled action sheet offering a camera
 * choice and a gallery choice. Taps on that sheet go to PhotoSourceItemListener, which receives
 * both the activity and the dialog.
 */
package app.account.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

import com.flyco.dialog.widget.ActionSheetDialog;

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
    // The cast requires the listener to be attached only to ImageView instances; any other view
    // type throws ClassCastException here.
    localRealNameHumanActivity.selectedImageView = ((ImageView)paramView);
    String[] arrayOfString = new String[2];
    arrayOfString[0] = "拍照";
    arrayOfString[1] = "从相册中取";
    ActionSheetDialog localDialog = new ActionSheetDialog(localRealNameHumanActivity, arrayOfString, null);
    localDialog.cornerRadius(5.0F);
    localDialog.itemHeight(45.0F);
    localDialog.itemTextSize(14.0F);
    localDialog.cancelTextSize(14.0F);
    localDialog.isTitleShow(false);
    localDialog.cancelText(Color.parseColor("#434343"));
    localDialog.itemTextColor(Color.parseColor("#434343"));
    localDialog.dividerColor(Color.parseColor("#434343"));
    localDialog.lvBgColor(Color.parseColor("#ffffff"));
    localDialog.show();
    // The item listener is attached after show(), so it is in place before any item can be tapped
    // in the same frame.
    localDialog.setOnOperItemClickL(new PhotoSourceItemListener(localRealNameHumanActivity, localDialog));
  }
}
