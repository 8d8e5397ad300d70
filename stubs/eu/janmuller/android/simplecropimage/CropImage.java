// Small working replacement for simplecropimage's CropImage screen: with no UI, it crops the
// picture at extra "image-path1" to the centred largest aspectX:aspectY region, writes it as
// JPEG to extra "image-path" and finishes with RESULT_OK and "image-path" in the data Intent;
// RESULT_CANCELED when the source can't be read or the destination written.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String dest = in.getStringExtra("image-path");
        String src = in.getStringExtra("image-path1");
        int ax = in.getIntExtra("aspectX", 0), ay = in.getIntExtra("aspectY", 0);

        Bitmap source = src == null ? null : BitmapFactory.decodeFile(src);
        if (source == null || dest == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int w = source.getWidth(), h = source.getHeight(), cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) cw = (int) ((long) h * ax / ay);
            else ch = (int) ((long) w * ay / ax);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
        try (FileOutputStream out = new FileOutputStream(dest)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image-path", dest));
        finish();
    }
}
