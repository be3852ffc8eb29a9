package com.example.danger.xbx.view.basedlg;

import android.content.Context;

/**
 * The dialog base for screens shown as a dialog (MyLodgeAct, UserTypeAct); it works as
 * BaseDialog does, and the subclass places it with windowDeploy.
 */
public abstract class BaseDialogCenter extends BaseDialog {

    /**
     * This adds nothing to BaseDialog, and where it sits is left to the subclass's windowDeploy
     * call.
     */
    public BaseDialogCenter(Context context) {
        super(context);
    }
}
