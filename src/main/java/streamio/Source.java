package streamio;

/** Okio's Source under the name the image loader uses: reads hand on to the source it wraps. */
public class Source extends okio.ForwardingSource {
    public Source(okio.Source delegate) {
        super(delegate);
    }
}
