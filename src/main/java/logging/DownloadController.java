package logging;

/** Stands in for Fresco's network fetcher type (the fetcher a fetch producer holds). */
public interface DownloadController {
}
