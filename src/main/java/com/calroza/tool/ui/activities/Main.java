/*
 * Home menu that maps click ids to screens: 0 opens My, 1 opens image selection once storage write
 * permission is available, 2 opens Time, 3 opens FlashLight and 4 opens Led. For id 1, a non-empty
 * array from the permission check leads to an explanation dialog. Confirming that dialog requests
 * the permission, and the result handler either re-enters onClick(1) or shows a toast.
 */
package com.calroza.tool.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.widget.Toast;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.calroza.tool.R;
import com.calroza.tool.ui.dialogs.PermissionDialog;
import com.tortazo.databinding.BR;

public class Main extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen {
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_main;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            startActivity(new Intent(this, My.class));
        } else if (1 == id) {
            Result result = new Result.Build(this).build();
            // The code treats a non-empty returned array as the permission still being missing,
            // and a null or empty array as ready to proceed.
            String[] rationale = result.check(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (rationale != null && rationale.length > 0) {
                PermissionDialog dialog = new PermissionDialog(this, getString(R.string.permission_storage), new PermissionDialog.PermissionListener() {
                    private void handlePermissionResult(String[] rationale) {
                        if (rationale != null && rationale.length > 0) {
                            // If the system would no longer show a rationale while the permission
                            // is still missing, only the storage toast is shown and no new request
                            // is made.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(Main.this, getResources().getString(R.string.toast_storage), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Re-entering onClick(1) runs the check again, which now passes, so
                            // image selection opens without a second dialog.
                            onClick(1);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // The request uses code 0 and sends its outcome to handlePermissionResult.
                        result.requestPermissions(0, this::handlePermissionResult, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
                dialog.show();
            } else {
                SelectImage.start(this, 1);
            }
        } else if (2 == id) {
            startActivity(new Intent(this, Time.class));
        } else if (3 == id){
            startActivity(new Intent(this, FlashLight.class));
        } else if (4 == id) {
            startActivity(new Intent(this, Led.class));
        }
    }
}
