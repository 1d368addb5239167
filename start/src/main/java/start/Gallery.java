package start;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * The device's camera roll. The host's media store (the {@code media} authority, which Robolectric's device holds and
 * picture pickers query) starts empty; a picture taken here goes in as a camera app puts one there: a pending item in
 * the pictures folder, its PNG written through the item's URI, then what the media scanner records (size, dimensions,
 * media type, album) with the item published.
 */
final class Gallery {
    private Gallery() {
    }

    /** Takes a picture NAME.png, one plain colour, or of a QR code that holds [text] when that is not null, and returns its media store URI. */
    static Uri photo(String name, String text) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues item = new ContentValues();
        item.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
        item.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        item.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        item.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item);
        BufferedImage image = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        if (text != null) {
            try {
                BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, image.getWidth(), image.getHeight(), Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
                for (int x = 0; x < image.getWidth(); x++)
                    for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try (OutputStream out = resolver.openOutputStream(uri)) {
            javax.imageio.ImageIO.write(image, "png", png);
            png.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.MediaColumns.SIZE, png.size());
        scanned.put(MediaStore.MediaColumns.WIDTH, image.getWidth());
        scanned.put(MediaStore.MediaColumns.HEIGHT, image.getHeight());
        scanned.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        scanned.put(MediaStore.MediaColumns.BUCKET_ID, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath().toLowerCase().hashCode());
        scanned.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        scanned.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, scanned, null, null);
        return uri;
    }
}
