/*
 * Drives camera capture, gallery picking and the system crop screen from a host Activity, and
 * turns their results into a cropped image file and bitmap for a ResultListener. The host must
 * forward its onActivityResult calls here. A gallery result (111) or camera result (222) goes to
 * handleImageUri, which either starts the crop (333) into a new file or, with cropping off,
 * decodes the bitmap and stores it on the application under "PIC". A crop result decodes the file
 * at lastPicUri and reports it with the first request code. The cameraUri, lastPicUri, picPath and
 * lastRequestCode fields carry state between these calls, and initDirs sets the cameraBasePath
 * that takePhoto reads.
 */
package com.selvero.millenniumhotels.textresources;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.FilePathUtils;
import com.selvero.millenniumhotels.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageTakeHelper {
  private String cropFileName;
  /**
   * True by default from the constructor; when false, no crop is started and the listener is never
   * called.
   */
  private boolean needCrop;
  /**
   * Holds -1 until a gallery or camera result arrives, then keeps that code so the later crop
   * result can report which source the image came from.
   */
  private int lastRequestCode;
  private int outputWidth;
  private int outputHeight;
  private Uri selectedUri;
  /**
   * The file Uri handed to the camera app by takePhoto; it must survive until the 222 result, and
   * it is deleted after a crop that started from the camera.
   */
  private Uri cameraUri;
  /**
   * Points at the crop output file; the 333 result reads the bitmap from here.
   */
  private Uri lastPicUri;
  /**
   * Absolute path of the latest crop file; it keeps its old value when createImageFile returns
   * null.
   */
  public String picPath;
  public String cameraBasePath;
  private final String imageRootDir;

  private final String pictureDir;

  private final String pictureCropDir;

  private final Activity activity;
  private ImageTakeHelper.ResultListener resultListener;
  private Uri cropOutputUri;

  /**
   * The name is a 14-digit stamp from year down to second plus ".jpg", so two calls within the
   * same second give the same name.
   */
  private final String createTimestampName() {
    return this.buildTimestampName(".jpg");
  }

  private final String buildTimestampName(String suffix) {
    String formatter = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date());
    return formatter + suffix;
  }

  private final Uri createCropUri() {
    // Here "hh" is the 12-hour hour field and the pattern has no AM/PM marker.
    this.cropFileName = (new SimpleDateFormat("yyyy_MMdd_hhmmss")).format(new Date()) + "_crop.jpg";
    File cropFile = this.createImageFile(this.cropFileName);
    this.cropOutputUri = Uri.fromFile(cropFile);
    // picPath changes only when a file could be built, that is, when external storage is mounted.
    if (cropFile != null) {
      this.picPath = cropFile.getAbsolutePath();
    }
    // Stored so the crop result branch of onActivityResult knows which file to decode.
    this.lastPicUri = this.cropOutputUri;
    AppUtils.logWithTag("ImageTakeHelper", "裁剪图片的 Uri == " + this.lastPicUri);
    return this.lastPicUri;
  }

  /**
   * With cropping on, a fresh crop target is created for each image; with cropping off, the
   * decoded bitmap goes to the application store and no listener call follows.
   */
  private final void handleImageUri(Uri uri) {
      if (this.needCrop) {
          Log.e("zmm" , "needCrop"+uri);
        this.startCrop(uri, this.createCropUri());
      } else {
        Bitmap bitmap = this.loadBitmap(uri);
        if (bitmap != null) {
          MillenniumHotelsApplication.getInstance().putExtra("PIC", bitmap);
        }
      }
  }

  private final void startCrop(Uri inputUri, Uri outputUri) {
    Log.e("zmm" , "输入图片地址"+inputUri+"输出图片地址"+outputUri);
      // With no input Uri no activity is launched, so no 333 result will ever arrive for this
      // image.
      if (inputUri == null) {
          AppUtils.logWithTag("ImageTakeHelper", "Crop failed = No Uri found");
        return;
      } else {
        // The crop is square because aspectX and aspectY are both 1; outputX and outputY come from
        // setCropSize (600 by 600 unless changed). With return-data false, the result is written
        // to outputUri rather than returned in the Intent, and it arrives as request code 333.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(2);
        intent.addFlags(1);
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", this.outputWidth);
        intent.putExtra("outputY", this.outputHeight);
        intent.putExtra("scale", true);
        intent.putExtra("output", outputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", (Bitmap.CompressFormat.PNG).toString());
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("noFaceDetection", true);
        this.activity.startActivityForResult((intent), 333);
      }
  }

  /**
   * Only builds a File object in the first external files directory and does not create it on
   * disk; it returns null when storage is not mounted or no directory is reported.
   */
  public final File createImageFile(String name) {
    boolean mounted = this.isSdCardMounted();
    File file = null;
    if (mounted) {
      File[] dirs = ContextCompat.getExternalFilesDirs(this.activity, null);
      if (dirs != null && dirs.length > 0) {
        file = new File(dirs[0], name);
      }
    }
    return file;
  }

  /**
   * A null Uri or a decoding failure gives null; the exception is printed and not rethrown.
   */
  public final Bitmap loadBitmap(Uri uri) {
      if (uri == null) {
          return null;
      } else {
          Bitmap bitmap = null;

          try {
              bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), uri);
          } catch (Exception e) {
              e.printStackTrace();
          }

          return bitmap;
      }
  }

  /**
   * For onActivityResult to treat the capture as a camera result, the caller must pass 222.
   */
  public final void takePhoto(int requestCode) {
    if (!CommonExtensionsKt.isExternalStorageMounted()) {
      this.showToast("SD card not mounted", 0);
    } else {
      String fileName = this.createTimestampName();
      // cameraBasePath is only set by initDirs, so that method has to run first.
      File out = FileUtils.createFile(this.cameraBasePath, fileName);
      this.cameraUri = CommonExtensionsKt.getFileUri(this.activity, out);
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      // With EXTRA_OUTPUT set, the camera writes the full image to cameraUri, which is why
      // onActivityResult reads the file back from that field rather than from the result Intent.
      intent.putExtra("output", this.cameraUri);
      out.getAbsolutePath();
      // The intent is checked first so that a device with no matching app gets a toast instead of
      // a failed launch.
      if (CommonExtensionsKt.isIntentResolvable(this.activity, intent)) {
        this.activity.startActivityForResult(intent, requestCode);
      } else {
        this.showToast("Can't find Camera App", 0);
      }
    }
  }

  /**
   * For onActivityResult to treat the pick as a gallery result, the caller must pass 111.
   */
  public final void pickFromGallery(int requestCode) {
    if (!CommonExtensionsKt.isExternalStorageMounted()) {
        this.showToast("SD card not mounted", 0);
    } else {
      Intent intent = new Intent("android.intent.action.GET_CONTENT");
      intent.addCategory("android.intent.category.OPENABLE");
      intent.setType("image/*");
      if (CommonExtensionsKt.isIntentResolvable(this.activity, intent)) {
        this.activity.startActivityForResult(intent, requestCode);
      } else {
          this.showToast("Can't find gallery App", 0);
      }
    }
  }

  public final boolean isSdCardMounted() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  // Request codes: 111 = gallery pick, 222 = camera capture, 333 = crop result
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
      // The method returns true when it consumed the result and false otherwise. A cancelled
      // result, a gallery result with no Intent, or an unknown code gives false. A gallery result
      // whose Intent carries no Uri still gives true but does nothing.
      Log.e("zmm" , "reque:"+requestCode+"result:"+resultCode+"data:"+(data==null));

      if(data!=null) {
          Log.e("zmm", "data:value:"+data.getStringExtra("filePath"));
          Log.e("zmm", "data:value:"+data.getData());
      }

    Uri resultUri;
    // RESULT_OK is -1; the gallery branch needs the Intent because the picked Uri comes in its
    // data.
    if (resultCode == -1 && data != null && 111 == requestCode) {
        this.lastRequestCode = requestCode;
        Uri pickedUri = data.getData();
        Log.e("zmm", "选择的图片是------------>" + pickedUri + "data===------>" + data);
        if(pickedUri!=null) {
            this.selectedUri = data.getData();

            // The content Uri is resolved to a file path where possible, so the crop can be given
            // a Uri built from that path.
            String path = FilePathUtils.getPath(this.activity, this.selectedUri);
            resultUri = this.selectedUri;

            // Here savefile is only used in the log line below.
            File savefile = new File(resultUri.getPath());

            Log.e("zmm", "选择的图片的虚拟地址是------------>" + data.getData() + "--->" + path + "--->" + savefile.getAbsolutePath());

            // A picked content Uri with no file path behind it goes to the crop as it is.
            this.selectedUri = path == null ? resultUri : FilePathUtils.getFileUri(this.activity, path);
            Log.e("zmm", "转换以后的路径:" + this.selectedUri);

            this.handleImageUri(this.selectedUri);
        }

    } else if (resultCode == -1 && 222 == requestCode) {
        // If the helper was recreated after takePhoto, cameraUri is null here; startCrop then logs
        // the problem and launches nothing.
        this.lastRequestCode = requestCode;
        this.handleImageUri(this.cameraUri);
    } else {
      // Only an OK crop result gets past this check; every other combination returns false.
      if (resultCode != -1 || 333 != requestCode) {
          AppUtils.logWithTag("ImageTakeHelper", "错误");
        return false;
      }

        AppUtils.logWithTag("ImageTakeHelper", "图片处理完成");
        // After a crop that began with the camera, the camera's original full-size file is
        // deleted, because the cropped copy now holds the image; gallery files are left alone.
        if (222 == this.lastRequestCode) {
          FileUtils.deleteFile(this.cameraUri);
        this.cameraUri = null;
      }

        AppUtils.logWithTag("ImageTakeHelper", "mLastPicUri == " + this.lastPicUri);
      // The bitmap may be null if decoding fails or clearPending ran, but the listener is still
      // called.
      Bitmap bitmap = this.loadBitmap(this.lastPicUri);
      ImageTakeHelper.ResultListener listener = this.resultListener;
      if (listener != null) {
          // The listener gets the source code, 111 or 222, never 333.
          listener.onImageResult(this.lastRequestCode, this.picPath, bitmap);
      }
    }

      return true;
  }

  public final void clearPending() {
    // After this, a crop result that is still pending would decode a null Uri and pass a null
    // bitmap to the listener.
    this.cameraUri = null;
    this.lastPicUri = null;
  }

  public final void setCropSize(int width, int height) {
    // These values are read at the next startCrop as outputX and outputY.
    this.outputWidth = width;
    this.outputHeight = height;
  }

  public final void setResultListener(ImageTakeHelper.ResultListener listener) {
    this.resultListener = listener;
  }

  public final void setNeedCrop(boolean needCrop) {
    this.needCrop = needCrop;
  }

  public final void initDirs() {
    File externalFilesDir = this.activity.getExternalFilesDir(null);
    // Example: with an external files dir of /x/files this gives "/x/files/IMG/Picture/".
    this.cameraBasePath = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + this.pictureDir;
    // The crop directory path is built but not kept
    File cropParentDir = this.activity.getExternalFilesDir(null);
    String cropDir = (cropParentDir != null ? cropParentDir.getAbsolutePath() : null) + this.pictureCropDir;
  }

  public final void showToast(String msg, int length) {
    Toast.makeText(this.activity, msg, length).show();
  }

  public ImageTakeHelper(Activity activity) {
    super();
    this.activity = activity;
    // The crop size defaults to 600 by 600 pixels, with cropping on and no request seen yet (-1).
    this.outputWidth = 600;
    this.outputHeight = 600;
    this.needCrop = true;
    this.imageRootDir = "/IMG/";
    this.pictureDir = this.imageRootDir + "Picture/";
    this.pictureCropDir = this.imageRootDir + "PictureCrop/";
    this.lastRequestCode = -1;
  }

  /**
   * Gets the source request code, the crop file path from picPath and the decoded bitmap, which
   * may be null.
   */
  public interface ResultListener {
    void onImageResult(int requestCode, String path, Bitmap bitmap);
  }
}
