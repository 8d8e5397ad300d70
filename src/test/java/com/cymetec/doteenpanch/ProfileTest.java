/*
 * Drives the profile screen under Robolectric, starting from the dashboard. It covers the screen's
 * statistics, its read-only mode, editing the name, and the gallery and camera paths for the
 * profile picture. Each test launches the app through Host, opens the profile with open, and then
 * acts through the screen's views and through the latest dialog via tap; end calls Host.end after
 * every test. The picture tests answer the profile's requests by hand: a registered content stream
 * or a written file stands for the picture. crop then runs the real CropImage activity on the
 * intent the profile started and hands its result back. Finally, assertCroppedPictureShown checks
 * the stored file and both image views.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import eu.janmuller.android.simplecropimage.CropImage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @After
    public void end() {
        Host.end();
    }

    /**
     * These are the three permissions the profile asks for under request code 123. Tests grant or
     * deny them on the application's shadow and pass them back to onRequestPermissionsResult in
     * this order.
     */
    static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /** The dashboard after its first-launch seeding (the player's row) has been written. */
    static DashBoard dashboard() {
        DashBoard dash = Host.launch();
        // Waiting for the player's row here lets the statistics test write to that row straight
        // after this returns.
        Host.awaitSeeding();
        Host.idle(1000); // the dashboard ignores taps in its first second
        return dash;
    }

    static Profile open(DashBoard dash) {
        // Waits out the dashboard's first second, because open is also called on dashboards from
        // Host.launch that skipped the dashboard helper.
        Host.idle(1000);
        dash.findViewById(R.id.profile_image).performClick();
        Profile profile = Host.follow();
        Host.idle(1000);
        // Forget the starts recorded so far, so that only the profile's own requests are read.
        while (shadowOf(profile).getNextStartedActivityForResult() != null) {
        }
        // The queue of recorded starts is empty now, so the first start a test reads after an
        // action was caused by that action.
        return profile;
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a button of the profile's latest dialog (Gallery button1, Camera button2, Cancel button3, Ok button1). */
    static Dialog tap(int id) {
        // Only the most recently shown dialog is reached, so each tap must come right after the
        // action that opened its dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // The dialog is returned so that callers can check it was dismissed, as the cancel test
        // does.
        return dialog;
    }

    /** A 300x200 red picture as PNG bytes. */
    static byte[] picture() {
        // The picture is wider than it is tall, so assertCroppedPictureShown can check that the
        // stored crop is the 200x200 square of its shorter side.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the pure red survives for the centre-pixel check; the quality value
        // of 100 is ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the crop screen the profile asked for, as the device would, and hands its answer back. */
    static void crop(Profile profile) {
        IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        // The next recorded start must be the crop request; a leftover start in the queue would
        // fail this check.
        assertEquals(Profile.REQUEST_CODE_CROP_IMAGE, asked.requestCode);
        // Builds CropImage with the same intent the profile sent and runs only create; its result
        // is whatever the activity has set by then.
        ShadowActivity crop = shadowOf(Robolectric.buildActivity(CropImage.class, asked.intent).create().get());
        // receiveResult passes that code and data to the profile's onActivityResult, as the system
        // would when the crop screen finishes.
        shadowOf(profile).receiveResult(asked.intent, crop.getResultCode(), crop.getResultIntent());
    }

    static Bitmap shown(ImageView view) {
        // A drawable that is not a BitmapDrawable throws ClassCastException here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The cropped square is stored and shown on the profile and on the dashboard. */
    static void assertCroppedPictureShown(Profile profile) {
        // decodeFile gives null when nothing was written at the stored path, and the getWidth call
        // below then fails.
        Bitmap stored = BitmapFactory.decodeFile(PreferenceManager.GetUserPicture());
        assertEquals(200, stored.getWidth());
        assertEquals(200, stored.getHeight());
        // The centre pixel (100,100) keeps a strong red channel; the threshold of 200 allows for
        // resampling.
        assertTrue(Color.red(stored.getPixel(100, 100)) > 200);
        // Both views show a bitmap 256 pixels wide, not the 200-pixel file, so the shown image is
        // scaled after it is loaded; DashBoard.ProfileImage is read as a static field.
        assertEquals(256, shown(profile.UserImage).getWidth());
        assertEquals(256, shown(DashBoard.ProfileImage).getWidth());
    }

    @Test
    public void profileShowsChipsAndTheStatisticsOfThePlayersRow() {
        DashBoard dash = dashboard();
        // A 235 game won and one lost, as the table records them.
        SQLiteManager db = new SQLiteManager(dash);
        String id = PreferenceManager.GetId();
        // Two games are played and one is won, so the ratio is 1 of 2, shown as 50%; the 700
        // appears in the boston field.
        db.incrementGamePlayed(id);
        db.incrementGameWin(id);
        db.updateBiggestWin(id, 700);
        db.incrementGamePlayed(id);
        // The value 12345 is shown with digit grouping as 12,345.
        PreferenceManager.SetChips(12345);
        Profile profile = open(dash);
        assertEquals("2", text(profile, R.id.bid_whist_game_get));
        assertEquals("1", text(profile, R.id.bid_whist_win_get));
        assertEquals("700", text(profile, R.id.bid_whist_boston_get));
        assertEquals("50%", text(profile, R.id.bid_whist_success_ratio_get));
        // The whist counters were never touched, so that game shows 0 played and a 0% ratio.
        assertEquals("0", text(profile, R.id.whist_game_get));
        assertEquals("0%", text(profile, R.id.whist_success_ratio_get));
        assertEquals("12,345", text(profile, R.id.txt_chips_get));
        // Opened from the player's own picture, the change-picture control is visible, unlike in
        // the table case below.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.change_profile).getVisibility());
    }

    @Test
    public void profileOpenedFromATablePlayerPictureIsReadOnly() {
        DashBoard dash = dashboard();
        // The first play button opens a table, and the bottom player's area on that table opens
        // the profile.
        dash.findViewById(R.id.play_now_1).performClick();
        Playing table = Host.follow();
        table.findViewById(R.id.bottom_profile_linear).performClick();
        Profile profile = Host.follow();
        assertEquals(View.GONE, profile.findViewById(R.id.change_profile).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.change_name).getVisibility());
        // A fresh player with no games played shows 0%.
        assertEquals("0%", text(profile, R.id.bid_whist_success_ratio_get));
    }

    @Test
    public void newNameIsStoredShownAndShownOnTheDashboardOnReturn() {
        DashBoard dash = Host.launch();
        Profile profile = open(dash);
        profile.findViewById(R.id.change_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Edit Name", Host.text(dialog, R.id.title));
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("Rita");
        // button1 is the edit dialog's Ok. The name is stored and the profile's label updates at
        // once, before the screen closes.
        tap(R.id.button1);
        assertEquals("Rita", PreferenceManager.GetUserName());
        assertEquals("Rita", text(profile, R.id.user_name));
        Host.idle(1000);
        profile.findViewById(R.id.close).performClick();
        assertTrue(profile.isFinishing());
        // The dashboard's label shows the new name only after onResume runs; onResume is invoked
        // here by reflection instead of through the activity's lifecycle.
        ReflectionHelpers.callInstanceMethod(dash, "onResume");
        assertEquals("Rita", text(dash, R.id.profile_name));
    }

    @Test
    public void emptyOrBlankNameIsRefused() {
        Profile profile = open(Host.launch());
        // The empty string and a string of spaces must each bring up the same error, and each pass
        // reopens the edit dialog.
        for (String name : new String[] {"", "   "}) {
            profile.findViewById(R.id.change_name).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_name)).setText(name);
            tap(R.id.button1);
            // The error is a new dialog and is now the latest, so the following tap on button1
            // hits the error dialog's Ok.
            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals("You Can't leave Empty Name", Host.text(error, R.id.message));
            tap(R.id.button1);
            assertFalse(error.isShowing());
            // Waits a second before the next change_name tap in the loop.
            Host.idle(1000);
        }
        // Neither attempt stored anything, so the Guest name from the first launch remains.
        assertEquals("Guest", PreferenceManager.GetUserName());
        assertEquals("Guest", text(profile, R.id.user_name));
    }

    @Test
    public void galleryPictureAskedPermissionsThenIsCroppedStoredAndShown() {
        DashBoard dash = Host.launch();
        Profile profile = open(dash);
        profile.findViewById(R.id.change_profile).performClick();
        assertEquals("Profile Pic!", Host.text(ShadowDialog.getLatestDialog(), R.id.title));
        // button1 in the picture dialog is Gallery, which asks for the three permissions first.
        tap(R.id.button1);
        ShadowActivity.PermissionsRequest request = shadowOf(profile).getLastRequestedPermission();
        // Request code 123 is the one passed back to onRequestPermissionsResult below.
        assertEquals(123, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        // The user allows all three; the @AfterPermissionGranted method goes on to the gallery.
        shadowOf(Host.app()).grantPermissions(PERMS);
        // Zero is PERMISSION_GRANTED for each of the three permissions; the grant on the shadow
        // application above makes the profile's own permission check pass as well.
        profile.onRequestPermissionsResult(123, PERMS, new int[] {0, 0, 0});
        IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The shadow content resolver serves the registered PNG for this URI when the profile
        // opens the picked image.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture()));
        // The gallery's answer carries the picked URI as its data, and the profile then starts the
        // crop screen that crop reads next.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop(profile);
        assertCroppedPictureShown(profile);
    }

    @Test
    public void cameraPictureIsCroppedStoredAndShown() throws Exception {
        // The camera path needs external storage reported as mounted. The permissions are granted
        // before the tap, so the camera is started with no permission round.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(Host.app()).grantPermissions(PERMS);
        Profile profile = open(Host.launch());
        profile.findViewById(R.id.change_profile).performClick();
        tap(R.id.button2);
        IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its shot where it was told.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The profile names the output file through EXTRA_OUTPUT, and the test writes to its path.
        // Try-with-resources closes the stream before the result is delivered, so the file is
        // complete when the profile reads it.
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            out.write(picture());
        }
        // The camera returns no data intent, so the picture can come only from the output file the
        // profile named.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(profile);
        assertCroppedPictureShown(profile);
    }

    @Test
    public void cancelDeniedPermissionOrCancelledCropLeavesThePicture() {
        Profile profile = open(Host.launch());
        // Kept so the end of the test can check by identity that the view's drawable was never
        // replaced.
        Drawable before = profile.UserImage.getDrawable();
        profile.findViewById(R.id.change_profile).performClick();
        // button3 is Cancel, and it dismisses the picture dialog.
        assertFalse(tap(R.id.button3).isShowing());
        // Permissions refused: no gallery.
        Host.idle(1000);
        profile.findViewById(R.id.change_profile).performClick();
        // Because the permissions are denied before Gallery is tapped, the profile must ask for
        // them. Robolectric records that request as a start-for-result with code 123.
        shadowOf(Host.app()).denyPermissions(PERMS);
        tap(R.id.button1);
        assertEquals(123, shadowOf(profile).getNextStartedActivityForResult().requestCode);
        // Minus one is PERMISSION_DENIED for all three permissions, so nothing further is started.
        profile.onRequestPermissionsResult(123, PERMS, new int[] {-1, -1, -1});
        assertNull(shadowOf(profile).getNextStartedActivityForResult());
        // Permissions allowed, picture picked, crop screen left with back.
        shadowOf(Host.app()).grantPermissions(PERMS);
        // tap reaches the picture dialog again as the latest one. With the permissions now held,
        // the next recorded start is the gallery itself.
        tap(R.id.button1);
        IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/8");
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture()));
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The crop request is taken but never run, and RESULT_CANCELED with no data stands for
        // leaving the crop screen with back.
        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // No picture path was stored, and the image view keeps the drawable it had before.
        assertEquals("", PreferenceManager.GetUserPicture());
        assertSame(before, profile.UserImage.getDrawable());
    }

    @Test
    public void closeAndBackLeaveTheProfile() {
        DashBoard dash = Host.launch();
        Profile profile = open(dash);
        profile.findViewById(R.id.close).performClick();
        assertTrue(profile.isFinishing());
        // Reopening from the same dashboard shows that open works after a close, and back finishes
        // the profile the same way.
        profile = open(dash);
        profile.onBackPressed();
        assertTrue(profile.isFinishing());
    }
}
