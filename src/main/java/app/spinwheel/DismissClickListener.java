package app.spinwheel;

import android.view.View;

// Click listener for dismissing the dialog
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Every variant dismisses the dialog. Only values other than 0–6 also reset the static flag
     * com.bumptech.glide.c_2.d.
     */
    public final int variant;
    // Field to hold the dialog instance
    public final androidx.appcompat.app.AppCompatDialog dialog;

    // Constructor to initialize the listener with the dialog
    public DismissClickListener(androidx.appcompat.app.AppCompatDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    // Method to handle the click event
    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                // Reset after dismissing. Variants 0–6 leave the flag as it is.
                com.bumptech.glide.c_2.d = false;
                return;
        }
    }
}
