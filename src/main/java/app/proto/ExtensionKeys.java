package app.proto;

import qi.c0_2;
import qi.g0_2;
import qi.l_2;
import qi.q0_2;
import qi.v0_2;
import qi.y_2;

import wi.i0_2;
import wi.k0_2;
import wi.p_2;
import wi.q_2;

/**
 * Extension keys built once at class load. Each field number (100 to 104) appears only once per
 * extended type, so a new key needs a number unused for its type.
 */
public abstract class ExtensionKeys {
   public static final p_2 ownerExtension;
   public static final p_2 nameExtension;
   public static final p_2 countExtension;
   public static final p_2 tagExtension;
   public static final p_2 sizeExtension;
   public static final p_2 flagsExtension;
   public static final p_2 enabledExtension;
   public static final p_2 optionsExtension;
   public static final p_2 versionExtension;
   public static final p_2 typeExtension;
   public static final p_2 offsetExtension;
   public static final p_2 limitExtension;
   public static final p_2 priorityExtension;
   public static final p_2 labelExtension;

   static {
      l_2 ownerType = l_2.A;
      OwnerMessage ownerDefault = OwnerMessage.DEFAULT_INSTANCE;
      i0_2 messageKind = k0_2.x;
      // ownerExtension and nameExtension both carry OwnerMessage, on different extended types.
      ownerExtension = q_2.h(ownerType, ownerDefault, ownerDefault, 100, messageKind, OwnerMessage.class);
      y_2 nameType = y_2.M;
      nameExtension = q_2.h(nameType, ownerDefault, ownerDefault, 100, messageKind, OwnerMessage.class);
      Integer zero = 0;
      k0_2 int32Kind = k0_2.INT32;
      // Scalar keys pass null where message keys pass the default instance a second time.
      countExtension = q_2.h(nameType, zero, null, 101, int32Kind, Integer.class);
      g0_2 tagType = g0_2.M;
      TagMessage tagDefault = TagMessage.DEFAULT_INSTANCE;
      tagExtension = q_2.h(tagType, tagDefault, tagDefault, 100, messageKind, TagMessage.class);
      sizeExtension = q_2.h(tagType, zero, null, 101, int32Kind, Integer.class);
      q0_2 flagsType = q0_2.L;
      qi.g_2 flagsDefault = qi.g_2.y;
      flagsExtension = q_2.g(flagsType, flagsDefault, 100, messageKind, qi.g_2.class);
      enabledExtension = q_2.h(flagsType, Boolean.FALSE, null, 101, k0_2.BOOL, Boolean.class);
      optionsExtension = q_2.g(v0_2.E, flagsDefault, 100, messageKind, qi.g_2.class);
      qi.j_2 versionType = qi.j_2.b0;
      versionExtension = q_2.h(versionType, zero, null, 101, int32Kind, Integer.class);
      // typeExtension and labelExtension use tagType as their default value and g0_2 as the value
      // class.
      typeExtension = q_2.g(versionType, tagType, 102, messageKind, g0_2.class);
      offsetExtension = q_2.h(versionType, zero, null, 103, int32Kind, Integer.class);
      limitExtension = q_2.h(versionType, zero, null, 104, int32Kind, Integer.class);
      c0_2 priorityType = c0_2.C;
      priorityExtension = q_2.h(priorityType, zero, null, 101, int32Kind, Integer.class);
      labelExtension = q_2.g(priorityType, tagType, 102, messageKind, g0_2.class);
   }
}
