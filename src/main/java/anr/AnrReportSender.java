/*
 * Collects the files that ReportFileFilter(6) accepts in the directory given by c_2.l(), loads
 * each one through ActivityLauncher, keeps the valid ones and sorts them with ReportComparator(6).
 * The first five or fewer go into a JSON array passed to c_2.s under the name "anr_reports". A
 * ReportUploadCallback of type 0 holds those same reports and acts on the response.
 */
package anr;

import sorting.ReportComparator;

import filters.ReportFileFilter;

import app.util2.AppUtils;

import support.ParcelReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import collections.ListKt;

import org.json.JSONArray;

import app.instrument.RaffleNetworkDataSource;
import crash.CrashHandler;
import reporting.ActivityLauncher;

/**
 * Uploads up to five valid pending ANR reports; {@link ReportUploadCallback} deletes them once the upload succeeds.
 */
public abstract class AnrReportSender {

    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void sendPendingReports() {
        if (CrashHandler.isDisabled(AnrReportSender.class)) return;
        try {
            if (!ParcelReader.isDisabled()) {
                File cacheDir = com.bumptech.glide.c_2.l();
                // A null directory, or a null listFiles result (not a directory, or an I/O error),
                // falls back to an empty array, so the loops see no files.
                File[] anrFiles = (cacheDir == null) ? new File[0] : cacheDir.listFiles(new ReportFileFilter(6));
                if (anrFiles == null) {
                    anrFiles = new File[0];
                }

                List<RaffleNetworkDataSource> reports = new ArrayList<>(anrFiles.length);
                for (File file : anrFiles) {
                    reports.add(ActivityLauncher.loadReport(file));
                }

                List<RaffleNetworkDataSource> validReports = new ArrayList<>();
                for (Object element : reports) {
                    if (((RaffleNetworkDataSource) element).isValid()) {
                        validReports.add((RaffleNetworkDataSource) element);
                    }
                }
                final List<RaffleNetworkDataSource> sortedReports = ListKt.sortedWith(validReports, new ReportComparator(6));

                JSONArray batch = new JSONArray();
                // The bound is Math.min(size, 5), the same as the subList below: 8 valid reports
                // give 5 entries, 3 give 3, and none gives an empty batch that is still passed on.
                for (int i : AppUtils.until(0, Math.min(sortedReports.size(), 5))) {
                    batch.put(sortedReports.get(i));
                }
                // The callback gets a new ArrayList copied from the same head of the sorted list,
                // so it holds exactly the reports placed in the batch.
                com.bumptech.glide.c_2.s("anr_reports", batch, new ReportUploadCallback(0, new ArrayList<>(sortedReports.subList(0, Math.min(sortedReports.size(), 5)))));
            }
        } catch (Throwable e) {
            CrashHandler.handleThrowable(e, AnrReportSender.class);
        }
    }
}
