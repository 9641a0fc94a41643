package com.bumptech.glide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatDialog;

import app.ui2.AlertDialogConfig;
import app.ui2.AlertDialogInitializer;
import app.ui2.ConfirmDialogInitializer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * An app helper the minifier merged under Glide's package. Only the members the app calls are
 * written here: the QR code builder, the dialog helpers and the game-link test.
 */
public final class c_2 {

    /** Set while the game-try dialog is up, so a second one is not stacked over it. */
    public static boolean d;

    private c_2() {
    }

    /**
     * Encodes contents as a size by size QR code: opaque black for set modules, opaque white for
     * clear ones, row by row (the QR case of the merged app.util2.AppUtils, moved here).
     */
    public static Bitmap e(int size, String contents) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, size, size);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Shows a new dialog on context after init has filled it (its layout, texts and buttons), and
     * returns it.
     */
    public static Dialog u(Context context, kotlin.jvm.functions.Function1 init) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        init.invoke(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * The confirm dialog (dialog_confirm): first runs from the close image, second from the
     * continue button and third from the back button, each after the dialog is dismissed.
     */
    public static Dialog v(Context context, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third) {
        return u(context, new ConfirmDialogInitializer(context, first, second, third));
    }

    /**
     * The alert dialog (dialog_alert) with config's message, icon and button; the button runs
     * onButton after the dialog is dismissed.
     */
    public static Dialog y(Context context, AlertDialogConfig config, kotlin.jvm.functions.Function0 onButton) {
        return u(context, new AlertDialogInitializer(context, config, onButton));
    }

    /**
     * Asks to confirm marking notifications read (dialog_alert, cancelable); its button runs
     * onConfirm after the dialog is dismissed.
     */
    public static Dialog w(Context context, kotlin.jvm.functions.Function0 onConfirm) {
        return y(context, new AlertDialogConfig(context.getString(com.garlelio.customer.R.string.notification_mark_read_confirm),
                context.getString(com.garlelio.customer.R.string.notification_mark_read), null, true, 0), onConfirm);
    }

    /**
     * True for a link into the campaign game site, which opens in the campaign web view.
     */
    public static boolean q(String url) {
        return url.contains("game.rewards.example");
    }

    /**
     * The alert dialog with a message and the OK button, which runs onButton after the dialog is
     * dismissed.
     */
    public static Dialog x(Context context, String message, kotlin.jvm.functions.Function0 onButton) {
        return y(context, new AlertDialogConfig(message, context.getString(2132017717), Boolean.FALSE, false, 4), onButton);
    }
}
