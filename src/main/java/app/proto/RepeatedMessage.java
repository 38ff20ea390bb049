package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wi.l_2;
import wi.q_2;
import wi.u_2;

/**
 * Holds repeated field 1 (nested EntryMessage values) and repeated field 5 (Integer values), read
 * in either packed or unpacked form.
 */
public final class RepeatedMessage extends q_2 {
   public static final qi.a_2 PARSER = new qi.a_2(27);
   public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
   /**
    * Byte length of the packed field 5 payload, set by c() and used by f() as the length prefix;
    * -1 until c() has run.
    */
   public int packedDataSize = -1;
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; once set, the lists must not change or the cached size goes stale.
    */
   public int memoizedSize = -1;
   public final wi.f_2 unknownFields;
   public List messages;
   public List numbers;

   static {
      // The no-arg constructor leaves both lists null, so the shared default instance needs empty
      // lists here.
      DEFAULT_INSTANCE.messages = Collections.emptyList();
      DEFAULT_INSTANCE.numbers = Collections.emptyList();
   }

   public RepeatedMessage() {
      this.unknownFields = wi.f_2.s_3;
   }

   @Override
   public final boolean b() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      // No field here needs checking, so the first call records 1 and every call returns true.
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final int c() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      }
      int i = 0;
      int messagesSize = 0;
      for (int index = 0; index < this.messages.size(); index++) {
         messagesSize += wi.h_2.d(1, (wi.b_2) this.messages.get(index));
      }
      int numbersSize = 0;
      for (; i < this.numbers.size(); i++) {
         numbersSize += wi.h_2.c((Integer) this.numbers.get(i));
      }
      int total = messagesSize + numbersSize;
      // An empty list writes nothing for field 5, not even the tag, so it adds no bytes.
      if (!this.numbers.isEmpty()) {
         // tag byte plus length prefix of the packed field
         total++;
         total += wi.h_2.c(numbersSize);
      }
      this.packedDataSize = numbersSize;
      return this.memoizedSize = this.unknownFields.size() + total;
   }

   @Override
   public final wi.a_2 d() {
      return new RepeatedMessageBuilder();
   }

   @Override
   public final wi.a_2 e() {
      RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void f(wi.h_2 output) {
      // Must run first because it sets packedDataSize, which is written as the length prefix
      // below.
      this.c();
      int i = 0;
      for (int index = 0; index < this.messages.size(); index++) {
         output.o(1, (wi.b_2) this.messages.get(index));
      }
      if (this.numbers.size() > 0) {
         // 42 = (5 << 3) | 2, field 5 with the length-delimited wire type.
         output.v(42);
         output.v(this.packedDataSize);
      }
      for (; i < this.numbers.size(); i++) {
         output.n((Integer) this.numbers.get(i));
      }
      output.r(this.unknownFields);
   }

   public RepeatedMessage(wi.g_2 input, wi.j_2 extensionRegistry) {
      try {
         this.messages = Collections.emptyList();
         this.numbers = Collections.emptyList();
         wi.e_2 unknownFieldsOutput = new wi.e_2();
         wi.h_2 unknownFieldsCodedOutput = wi.h_2.j(unknownFieldsOutput, 1);
         int mutableBits = 0;
         try {
            boolean done = false;
            while (!done) {
               int tag = input.n();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     // field 1: nested messages
                     if ((mutableBits & 1) != 1) {
                        // The first entry replaces the shared empty list with a mutable one; bit 1
                        // records that this was done.
                        this.messages = new ArrayList<>();
                        mutableBits |= 1;
                     }
                     this.messages.add(input.g(EntryMessage.PARSER, extensionRegistry));
                     break;
                  case 40:
                     // field 5, unpacked
                     if ((mutableBits & 2) != 2) {
                        this.numbers = new ArrayList<>();
                        mutableBits |= 2;
                     }
                     // Unpacked (tag 40) and packed (tag 42) entries append to the same list, so
                     // mixed input keeps every value in order.
                     this.numbers.add(input.k());
                     break;
                  case 42: {
                     // field 5, packed
                     int limit = input.d(input.k());
                     // An empty packed payload leaves the shared empty list in place.
                     if ((mutableBits & 2) != 2 && input.b() > 0) {
                        this.numbers = new ArrayList<>();
                        mutableBits |= 2;
                     }
                     while (input.b() > 0) {
                        this.numbers.add(Integer.valueOf(input.k()));
                     }
                     // Restores the outer limit so reading continues after the packed payload.
                     input.c(limit);
                     break;
                  }
                  default:
                     if (!input.q(tag, unknownFieldsCodedOutput)) {
                        // A false result ends the loop as if the end of input was reached.
                        done = true;
                     }
                     break;
               }
            }
         } catch (u_2 e) {
            // The partly parsed message travels with the exception.
            e.s = this;
            throw e;
         } catch (IOException e) {
            u_2 wrapped = new u_2(e.getMessage());
            wrapped.s = this;
            throw wrapped;
         } finally {
            // Runs on failure too, so the partial message attached above always has read-only
            // lists.
            if ((mutableBits & 1) == 1) {
               this.messages = Collections.unmodifiableList(this.messages);
            }
            if ((mutableBits & 2) == 2) {
               this.numbers = Collections.unmodifiableList(this.numbers);
            }
            try {
               unknownFieldsCodedOutput.i();
            } catch (IOException e) {
            } finally {
               // Unknown fields are kept even when parsing fails.
               this.unknownFields = unknownFieldsOutput.g();
            }
         }
      } catch (Throwable thrown) {
         // Lets a checked exception leave the constructor without declaring it.
         throw sneakyThrow(thrown);
      }
   }

   public RepeatedMessage(l_2 builder) {
      super(0);
      this.unknownFields = builder.s;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
