/*
 * Writes a list of rows to a one-sheet .xls workbook in the app's external documents folder, with
 * a merged header row above the data, then reports the outcome in a toast. Callers set the header
 * and base file name through the chained setters before calling exportExcel. Each call writes a
 * new file whose name ends in a timestamp.
 */
package com.ralneno.toolkit.utils;

import android.content.Context;
import android.os.Environment;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class SheetHelper {
    private final Context context;
    private String sheetHeader = "";
    private String fileName = "sheet";

    private SheetHelper(Context context) {
        this.context = context;
    }

    public static SheetHelper build(Context context) {
        return new SheetHelper(context);
    }

    public SheetHelper setSheetHeader(String sheetHeader) {
        this.sheetHeader = sheetHeader;
        return this;
    }

    public SheetHelper setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Data row r goes to sheet row r + 1, so row 0 stays free for the header. The variable columns
     * tracks the widest row so the header merge spans it: rows of sizes 3 and 5 merge columns 0 to
     * 4, while an empty list keeps columns at 1 and merges only the first cell. Each cell is a
     * text label made with String.valueOf, so a null element becomes "null". Any exception ends in
     * the failure toast.
     */
    public void exportExcel(List<? extends List<?>> rows) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                fileName + "_" + DateTimeUtil.getFormatDate("yyyyMMddHHmmss") + ".xls");
        try {
            WritableWorkbook workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet(sheetHeader, 0);
            int columns = 1;
            for (int r = 0; r < rows.size(); r++) {
                List<?> row = rows.get(r);
                columns = Math.max(columns, row.size());
                for (int c = 0; c < row.size(); c++)
                    sheet.addCell(new Label(c, r + 1, String.valueOf(row.get(c))));
            }
            sheet.addCell(new Label(0, 0, sheetHeader));
            sheet.mergeCells(0, 0, columns - 1, 0);
            workbook.write();
            workbook.close();
            CustomToast.build(context).showMsg(context.getString(R.string.uc_export_done, file.getPath()));
        } catch (Exception e) {
            CustomToast.build(context).showMsg(R.string.uc_export_failed);
        }
    }
}
