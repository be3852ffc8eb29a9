package com.cx.commonlib.utils;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The picture helpers, on the files that the screens which upload photos hand them. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Each test gets its own folder, removed afterwards, so the fixed name photo.jpg never meets a
     * file left by another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCameraPhotoIsWrittenAgainAsAJpegAtItsPath() throws IOException {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file holds PNG bytes under a .jpg name, so a JPEG header found afterwards can
            // only come from the rewrite.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(photo.getPath(), PictureWatermark.saveImageNot(photo.getPath()));
        byte[] saved = Files.readAllBytes(photo.toPath());
        // Reads the first two bytes as one big-endian number. The & 0xFF keeps a byte above 0x7F
        // from turning negative: FF D8 gives 0xFF << 8 | 0xD8 = 0xFFD8.
        assertEquals("a JPEG starts FF D8", 0xFFD8, (saved[0] & 0xFF) << 8 | saved[1] & 0xFF);
        // The rewrite must leave no file ending in .tmp beside the photo.
        assertFalse(new File(photo.getPath() + ".tmp").exists());
    }

    /** Slip: a camera file that is not a picture crashed the screen. */
    @Test
    public void aCameraFileThatIsNotAPictureIsHandedOnAsItIs() throws IOException {
        // Without this, the shadow decoder hands back a bitmap for any bytes at all.
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: such a file decodes to null
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), "no picture".getBytes(StandardCharsets.UTF_8));
        assertEquals(photo.getPath(), PictureWatermark.saveImageNot(photo.getPath()));
        // The bytes are unchanged: the file was neither rewritten nor emptied.
        assertEquals("no picture", new String(Files.readAllBytes(photo.toPath()), StandardCharsets.UTF_8));
    }

    /** Slip: a picture still over 32 KB at quality 0 was compressed at quality -10, which throws. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatStaysLargeIsCompressedAtQualityZero() {
        int side = 1500;
        // With a fixed seed (1), the random opaque noise is the same on every run. Noise barely
        // compresses, so 1500×1500 pixels stay over 32 KB even at quality 0.
        int[] pixels = new int[side * side];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt() | 0xFF000000;
        }
        Bitmap noise = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        // Getting here means no negative quality was passed on. The picture keeps its width.
        assertEquals(side, PictureWatermark.compressImg(noise).getWidth());
    }

    /** Slip: a file that is not there crashed the encoder. */
    @Test
    public void aFileThatIsNotThereEncodesAsNoBytes() {
        // This path lies under the test folder but was never created.
        assertEquals("", Base64Util.file2Base64(new File(folder.getRoot(), "gone.jpg").getPath()));
    }
}
