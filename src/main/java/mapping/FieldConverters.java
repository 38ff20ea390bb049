package mapping;

import java.util.List;

import converter.DateConverter;
import j4.DownloadStatus;

/** The DAOs' rubric and download-status converter instances (the kind picks no behaviour). */
public final class FieldConverters {
    public FieldConverters(int kind) {
    }

    public final List toRubrics(String value) {
        return DateConverter.toRubrics(value);
    }

    public final String fromRubrics(List rubrics) {
        return DateConverter.fromRubrics(rubrics);
    }

    public final DownloadStatus toDownloadStatus(String value) {
        return DateConverter.toDownloadStatus(value);
    }

    public final String fromDownloadStatus(DownloadStatus status) {
        return DateConverter.fromDownloadStatus(status);
    }
}
