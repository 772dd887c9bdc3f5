/*
 * Records uncaught exceptions as stack-trace files in an app-private exceptions folder and later
 * concatenates them into one text file in external documents storage. install chains a logging
 * handler in front of the previous default handler; exportExceptions reads back what that handler
 * wrote and reports the outcome with a toast.
 */
package com.example.res.network;

import android.content.Context;
import android.os.Environment;

import com.example.res.R;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MyExceptionHelper {
    private static File logDir(Context context) {
        return new File(context.getFilesDir(), "exceptions");
    }

    public static void install(Context context) {
        File dir = logDir(context);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The log is written first and the previous handler is called afterwards, so the file
        // exists before that handler acts; mkdirs runs on every crash, so the folder need not
        // exist beforehand.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            dir.mkdirs();
            // Files are named by a millisecond timestamp, so two crashes in the same millisecond
            // would share a name and the second would overwrite the first.
            try (PrintWriter writer = new PrintWriter(new File(dir, DateTimeUtil.getFormatDate("yyyyMMddHHmmssSSS") + ".log"))) {
                e.printStackTrace(writer);
            } catch (IOException ignored) {
            }
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static void exportExceptions(Context context) {
        File[] logs = logDir(context).listFiles();
        if (logs == null || logs.length == 0) {
            CustomToast.build(context).showMsg(R.string.uc_no_exception);
            return;
        }
        // The names are digit strings of equal length, so sorting by name orders the logs by time,
        // oldest first.
        Arrays.sort(logs);
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "exceptions_" + DateTimeUtil.getFormatDate("yyyyMMddHHmmss") + ".txt");
        byte[] buffer = new byte[4096];
        try (OutputStream out = new FileOutputStream(file)) {
            for (File log : logs) {
                out.write(("==== " + log.getName() + "\n").getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(log)) {
                    // read returns -1 at end of file, which ends the loop; each log's bytes are
                    // copied unchanged after its header line.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            CustomToast.build(context).showMsg(context.getString(R.string.uc_export_done, file.getPath()));
        } catch (IOException e) {
            CustomToast.build(context).showMsg(R.string.uc_export_failed);
        }
    }
}
