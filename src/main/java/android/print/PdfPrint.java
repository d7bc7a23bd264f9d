package android.print;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

import java.io.File;
import java.io.IOException;

/**
 * Writes a PrintDocumentAdapter's output straight into a PDF file, without the system print
 * dialog. It lives in android.print because the SDK's LayoutResultCallback and WriteResultCallback
 * constructors are not visible outside this package.
 */
public class PdfPrint {
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Creates the output for fileName and returns its Uri. From Android Q it is a MediaStore record
     * under Documents/pdf Reports, where the reports list looks; below that it is a file in the
     * KhataReport folder, shared through the app's FileProvider.
     */
    public static Uri getFileUri(Context context, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + Constants.SM_DIRECTORY);
            return context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.REPORT_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return FileProvider.getUriForFile(context, "com.norlero.ekhata.ledger.provider", new File(dir, fileName));
    }

    /**
     * Lays the document out, then writes all its pages into fileUri and finishes the adapter. The
     * adapter answers through the callbacks, so this may complete after it returns. The WebView
     * is the adapter's source and must stay alive until then.
     */
    public void print(Context context, final PrintDocumentAdapter printAdapter, Uri fileUri, WebView webView) {
        final ParcelFileDescriptor descriptor;
        try {
            descriptor = context.getContentResolver().openFileDescriptor(fileUri, "rw");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                finish(printAdapter, descriptor);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                finish(printAdapter, descriptor);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                finish(printAdapter, descriptor);
            }
        }, null);
    }

    private static void finish(PrintDocumentAdapter printAdapter, ParcelFileDescriptor descriptor) {
        printAdapter.onFinish();
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
