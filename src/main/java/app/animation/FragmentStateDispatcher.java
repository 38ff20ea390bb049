/*
 * Plays one of three roles, chosen by what the constructors store in the two untyped fields. In
 * the first role, a(...) re-encodes an incoming image with a transcoder picked for its format and
 * passes the new image or the failure downstream. In the second, the dispatchOn* methods notify
 * the parent fragment manager's chain first and then look at this manager's listener list. In the
 * third, readStream copies a network stream into a pooled buffer and reports progress, and
 * onFailure reports a fetch error. Each method casts the fields to the types its role needs, so a
 * call that does not match the stored objects fails with ClassCastException.
 */
package app.animation;

import android.content.Context;

import androidx.activity.result.g_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;

import com.facebook.imagepipeline.producers.a1_2;
import com.facebook.imagepipeline.producers.d0_2;
import com.facebook.imagepipeline.producers.d_2;
import com.facebook.imagepipeline.producers.g0_2;
import com.facebook.imagepipeline.producers.h0_2;
import com.facebook.imagepipeline.producers.h1_2;
import com.facebook.imagepipeline.producers.i1_2;
import com.facebook.imagepipeline.producers.k0_2;
import com.facebook.imagepipeline.producers.l1_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import buffer.InitCallback;
import buffer.PressDetailBinding;
import buffer.ViewState;
import content.ContentResponse;
import extras.ExtraMap;
import logging.DownloadController;
import logging.Formats;
import ref.Reference;
import ref.References;
import registry.RegistryProvider;
import request.TranscodeRequest;
import result.TranscodeResult;
import trace.Tracer;
import app.image.ImageTranscoder;
import util.Casts;

public final class FragmentStateDispatcher implements RegistryProvider, k0_2 {
  /**
   * Holds the fragment manager in the lifecycle methods, the l1_2 wrapper in a(...), and the a1_2
   * producer in readStream and onFailure.
   */
  public Object owner;
  /**
   * Holds a CopyOnWriteArrayList of callbacks when built from a fragment manager, and otherwise
   * whatever object the two-argument constructor received, such as the d0_2 fetch state.
   */
  public Object listeners;

  /**
   * The copy-on-write list lets dispatch iterate over a snapshot even if callbacks are added or
   * removed at the same time.
   */
  public FragmentStateDispatcher(s0_2 fragmentManager) {
    this.listeners = new CopyOnWriteArrayList<>();
    this.owner = fragmentManager;
  }

  /**
   * Stores both objects as given; their types are checked only by the casts in the method that
   * first uses them.
   */
  public FragmentStateDispatcher(Object owner, Object listeners) {
    this.owner = owner;
    this.listeners = listeners;
  }

  @Override
  public void a(ContentResponse image, int status) {
    l1_2 transformer = (l1_2) this.owner;
    if (image == null) {
      transformer.b.g(status, null);
      return;
    }
    String message = "ResizeAndRotateProducer";
    // Metadata is ensured before image.format is read to choose the transcoder.
    image.ensureMetadata();
    ImageTranscoder transcoder = transformer.d.createImageTranscoder(image.format, transformer.c);
    com.facebook.imagepipeline.producers.c_2 consumer = transformer.b;
    h1_2 producerContext = transformer.e;
    d_2 producer = (d_2) producerContext;
    // The start event is logged under the same name that the success call f and the failure call i
    // use below.
    producer.d.h(producerContext, message);
    TranscodeRequest imageRequest = producer.a;
    InitCallback bufferFactory = transformer.h.b;
    // The pooled output stream is closed in the outer finally on every path, including failures
    // thrown by transcode itself.
    ViewState outputStream = new ViewState(bufferFactory.memoryPool);
    ExtraMap transcodeResult = null;
    TranscodeResult encodeResult = null;
    try {
      try {
        image.ensureMetadata();
        encodeResult = transcoder.transcode(image, outputStream, imageRequest.rotationOptions,
                imageRequest.resizeOptions, 85, image.colorSpace);
        // A transcode status of 2 is sent to the catch block, which reports it like any other
        // exception.
        if (encodeResult.status == 2) {
          throw new RuntimeException("Error while transcoding the image");
        }
        // This result is built before any buffer is wrapped, so the failure report can include it
        // if a later step throws; if transcode throws, it stays null.
        transcodeResult = transformer.m(image, imageRequest.resizeOptions, encodeResult,
                transcoder.getIdentifier());
        // The buffer reference and the wrapping image are released in nested finally blocks, in
        // reverse order of creation, after the consumer has received the image.
        Reference bufferRef = References.wrap(outputStream.toBuffer());
        try {
          ContentResponse outputImage = new ContentResponse(bufferRef);
          outputImage.format = Formats.DEFAULT;
          try {
            outputImage.parseMetadata();
            ((d_2) producerContext).d.f(producerContext, message, transcodeResult);
            // Any transcode status other than 1 sets bit 16 in the forwarded flags; for example,
            // incoming flags 1 become 1 | 16 = 17.
            if (encodeResult.status != 1) {
              status |= 16;
            }
            consumer.g(status, outputImage);
          } finally {
            ContentResponse.closeSafely(outputImage);
          }
        } finally {
          References.release(bufferRef);
        }
      } catch (Exception ex) {
        ((d_2) producerContext).d.i(producerContext, message, ex, transcodeResult);
        // consumer.e receives the exception only when c_2.a(status) returns true, while the
        // listener call above runs on every failure.
        if (com.facebook.imagepipeline.producers.c_2.a(status)) {
          consumer.e(ex);
        }
      }
    } finally {
      outputStream.close();
    }
  }

  /**
   * Ignores its argument and returns the second field cast to g_2.
   */
  @Override public Object getRegistry(Object body) {
    return (g_2) this.listeners;
  }

  /**
   * The same-named dispatch on the parent fragment's manager runs first, and that call does the
   * same for its own parent, so the outermost manager in the chain is reached before this
   * manager's listeners are examined.
   */
  public void dispatchOnAttach(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    // forward to the parent fragment's dispatcher first
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnAttach(true);
    }
    // any registered callback ends the dispatch with an exception
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  /**
   * Follows the same parent-first order as dispatchOnAttach.
   */
  public void dispatchOnCreate(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Context context = fragmentManager.u.v;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnCreate(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnStart(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnStart(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  /**
   * Follows the same parent-first order as dispatchOnAttach.
   */
  public void dispatchOnResume(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnResume(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnPause(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnPause(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnStop(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnStop(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  /**
   * Follows the same parent-first order as dispatchOnAttach, and it reads the host context just as
   * dispatchOnCreate does.
   */
  public void dispatchOnDestroy(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Context context = fragmentManager.u.v;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnDestroy(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnDetach(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnDetach(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  /**
   * Follows the same parent-first order as dispatchOnAttach.
   */
  public void dispatchOnSaveState(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnSaveState(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnHiddenChanged(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnHiddenChanged(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnViewCreated(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnViewCreated(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnActivityCreated(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnActivityCreated(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  public void dispatchOnConfigChanged(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnConfigChanged(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  /**
   * Follows the same parent-first order as dispatchOnAttach.
   */
  public void dispatchOnLowMemory(boolean b) {
    s0_2 fragmentManager = (s0_2) this.owner;
    Fragment parent = fragmentManager.w;
    if (parent != null) {
      parent.getParentFragmentManager().m.dispatchOnLowMemory(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
    if (it.hasNext()) {
      Casts.check(it.next());
      throw null;
    }
  }

  /**
   * Reports the failure in a fixed order: the listener gets an error event and then a finish event
   * with false, the context is marked with "network" through j, and last the exception is handed
   * on through fetchState.a.
   */
  public void onFailure(IOException e) {
    a1_2 producer = (a1_2) this.owner;
    d0_2 fetchState = (d0_2) this.listeners;
    i1_2 listener = fetchState.a();
    h1_2 producerContext = fetchState.b;
    listener.i(producerContext,
            "NetworkFetchProducer", e, null);
    fetchState.a().g(producerContext,
            "NetworkFetchProducer", false);
    d_2 imageRequest = (d_2) producerContext;
    imageRequest.j("network");
    fetchState.a.e(e);
  }

  /**
   * Reads the stream into a 16384-byte buffer borrowed from the pool. Each non-empty read is
   * appended to the output stream, producer.e is called with the partial data, and progress is
   * reported; a read of 0 appends nothing, and a negative read ends the loop.
   */
  public void readStream(InputStream is) throws IOException {
    Tracer.isTracing();
    a1_2 producer = (a1_2) this.owner;
    d0_2 fetchState = (d0_2) this.listeners;
    InitCallback poolFactory = (InitCallback) producer.b;
    ViewState outputStream = new ViewState(poolFactory.memoryPool);
    PressDetailBinding pool = (PressDetailBinding) producer.c;
    byte[] buf = (byte[]) pool.get(16384);
    try {
      while (true) {
        int read = is.read(buf);
        if (read < 0) {
          break;
        }
        if (read > 0) {
          outputStream.write(buf, 0, read);
          producer.e(outputStream, fetchState);
          // progress approaches 1 as more bytes arrive
          float progress = 1.0f
                  - (float) Math.exp(-outputStream.count / 50000.0);
          fetchState.a.i(progress);
        }
      }
      ((g0_2) fetchState).f = ((h0_2) (DownloadController) producer.d).c.now();
      producer.d(outputStream, fetchState);
    } finally {
      // The buffer goes back to the pool and the stream is closed both at the normal end and when
      // an IOException propagates to the caller.
      pool.release(buf);
      outputStream.close();
    }
    Tracer.isTracing();
  }
}
