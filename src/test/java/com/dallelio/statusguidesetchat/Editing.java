package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** The steps the four wish editors share: text, colour and size, photo, share. */
final class Editing {
    private Editing() {
    }

    /** Types into the open dialog_selecttext and adds it. */
    static void addText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        dialog.findViewById(R.id.add).performClick();
    }

    /** Opens the colour picker, moves its size bar to 33 and takes its third colour. */
    static void colourAndSize(Activity editor, int button, TextView text) {
        editor.findViewById(button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((LinearLayout) ((LinearLayout) picker.findViewById(R.id.colors)).getChildAt(0)).getChildAt(2).performClick();
        ((SeekBar) picker.findViewById(R.id.textSize)).setProgress(33);
        picker.findViewById(R.id.ok).performClick();
        assertEquals(editor.getResources().obtainTypedArray(R.array.colorpicker_colors).getColor(2, 0), text.getCurrentTextColor());
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 33, editor.getResources().getDisplayMetrics());
        assertEquals(size, text.getTextSize(), 0.01f);
    }

    /** With no page (none of the category's), each button opens no dialog and no screen. */
    static void buttonsRestWithNoPage(Activity editor, int... buttons) {
        shadowOf(editor).clearNextStartedActivities();
        for (int button : buttons) {
            editor.findViewById(button).performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** Picks a 200 x 100 picture through the cropper and checks the size it lands in the page at. */
    static void cropInto(Activity editor, int button, ImageView picture, double scale) throws Exception {
        File picked = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(button).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, chooser.requestCode);
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ((ViewGroup) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        Bitmap placed = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals((int) (200 * scale), placed.getWidth());
        assertEquals((int) (100 * scale), placed.getHeight());
    }

    /**
     * FileProvider keeps the roots it read in a static cache, which would still hold an earlier
     * test's folders: each Robolectric test gets new ones.
     */
    static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Sends the current page and checks it went out as a PNG through the FileProvider. */
    static void share(Activity editor, int button) throws ReflectiveOperationException {
        forgetFileProviderRoots();
        editor.findViewById(button).performClick();
        Intent send = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dallelio.statusguidesetchat.fileprovider", image.getAuthority());
        assertTrue(new File(editor.getCacheDir(), "images/shared_image.png").length() > 0);
    }
}
