/*
 * Answers type-system queries, mostly by passing the argument to a static helper on r6, and hosts
 * several unrelated callbacks behind the same nine interfaces. Those callbacks cover a scaled JSON
 * read, a factory built from a container, a cache-trim ratio, a cipher-suite name lookup, GET
 * request creation, default request headers and a long list of class/adapter registrations.
 * Several queries are built from others on this class: A and U take the constructor from h and
 * test it with m or M, lowerIfFlexible chains Z into T, and Q joins s0, m0 and isTypeVariable.
 * Many entry points first hand their argument and a label to l8_2.k before doing any work. The
 * only shared mutable state is the static Instance, filled lazily by getInstance, and the static
 * name-to-suite map kk.o_2.c, which registerCipherSuite and getCipherSuite both write. Because of
 * that map, the result of getCipherSuite depends on which names were registered or looked up
 * before it.
 */
package app.types;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import types.e1_2;
import types.o1_2;
import types.p1_2;
import types.z0_2;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.q4_2;
import app.mlkit.logging.r6;
import app.mlkit.logging.v7;

import app.util.a1_2;
import app.util.a2_2;
import app.util.a3_2;
import app.util.a4_2;
import app.util.a5_2;
import app.util.a6_2;
import app.util.a7_2;
import app.util.a8_2;
import app.util.a9_2;
import app.util.b1_2;
import app.util.b2_2;
import app.util.b3_2;
import app.util.b4_2;
import app.util.b5_2;
import app.util.b6_2;
import app.util.b8_2;
import app.util.b9_2;
import app.util.c1_2;
import app.util.c2_2;
import app.util.c3_2;
import app.util.c4_2;
import app.util.c5_2;
import app.util.c6_2;
import app.util.c7_2;
import app.util.c8_2;
import app.util.c9_2;
import app.util.d1_2;
import app.util.d2_2;
import app.util.d3_2;
import app.util.d4_2;
import app.util.d5_2;
import app.util.d6_2;
import app.util.d7;
import app.util.d8_2;
import app.util.d9_2;
import app.util.e2_2;
import app.util.e3_2;
import app.util.e4_2;
import app.util.e5_2;
import app.util.e6_2;
import app.util.e7_2;
import app.util.e8_2;
import app.util.e9_2;
import app.util.f1_2;
import app.util.f2_2;
import app.util.f3_2;
import app.util.f4_2;
import app.util.f5_2;
import app.util.f6_2;
import app.util.f7_2;
import app.util.f8_2;
import app.util.g1_2;
import app.util.g2_2;
import app.util.g3_2;
import app.util.g4_2;
import app.util.g5_2;
import app.util.g6;
import app.util.g7_2;
import app.util.g9_2;
import app.util.h1_2;
import app.util.h2_2;
import app.util.h3_2;
import app.util.h4_2;
import app.util.h5_2;
import app.util.h6_2;
import app.util.h7_2;
import app.util.h8_2;
import app.util.h9_2;
import app.util.i1_2;
import app.util.i2_2;
import app.util.i3_2;
import app.util.i4_2;
import app.util.i5_2;
import app.util.i6_2;
import app.util.i7_2;
import app.util.i8_2;
import app.util.i9_2;
import app.util.j1_2;
import app.util.j2_2;
import app.util.j3_2;
import app.util.j4_2;
import app.util.j5_2;
import app.util.j6_2;
import app.util.j7_2;
import app.util.j8_2;
import app.util.j9_2;
import app.util.k1_2;
import app.util.k2_2;
import app.util.k3_2;
import app.util.k4_2;
import app.util.k5_2;
import app.util.k6_2;
import app.util.k8_2;
import app.util.k9_2;
import app.util.l1_2;
import app.util.l2_2;
import app.util.l3_2;
import app.util.l4_2;
import app.util.l5_2;
import app.util.l6_2;
import app.util.l9_2;
import app.util.m1_2;
import app.util.m2_2;
import app.util.m3_2;
import app.util.m4_2;
import app.util.m5_2;
import app.util.m6_2;
import app.util.m8_2;
import app.util.m9_2;
import app.util.n1_2;
import app.util.n2_2;
import app.util.n3_2;
import app.util.n4_2;
import app.util.n5_2;
import app.util.n6_2;
import app.util.n8_2;
import app.util.n9_2;
import app.util.o2_2;
import app.util.o3_2;
import app.util.o4_2;
import app.util.o6_2;
import app.util.o7_2;
import app.util.o8_2;
import app.util.o9_2;
import app.util.p2_2;
import app.util.p3_2;
import app.util.p4_2;
import app.util.p6_2;
import app.util.p7_2;
import app.util.p8_2;
import app.util.p9_2;
import app.util.q1_2;
import app.util.q2_2;
import app.util.q3_2;
import app.util.q5_2;
import app.util.q6_2;
import app.util.q7_2;
import app.util.q8_2;
import app.util.q9_2;
import app.util.r1_2;
import app.util.r3_2;
import app.util.r4_2;
import app.util.r7_2;
import app.util.r8_2;
import app.util.r9_2;
import app.util.s1_2;
import app.util.s2_2;
import app.util.s3_2;
import app.util.s5_2;
import app.util.s7_2;
import app.util.s8_2;
import app.util.t1_2;
import app.util.t3_2;
import app.util.t4_2;
import app.util.t5_2;
import app.util.t6_2;
import app.util.t7;
import app.util.t8_2;
import app.util.u1_2;
import app.util.u2_2;
import app.util.u3_2;
import app.util.u4_2;
import app.util.u5_2;
import app.util.u6_2;
import app.util.u7_2;
import app.util.u8_2;
import app.util.v1_2;
import app.util.v2_2;
import app.util.v3_2;
import app.util.v4_2;
import app.util.v5_2;
import app.util.v6_2;
import app.util.v8_2;
import app.util.w0_2;
import app.util.w1_2;
import app.util.w2_2;
import app.util.w3_2;
import app.util.w4_2;
import app.util.w5_2;
import app.util.w7_2;
import app.util.w8_2;
import app.util.x0_2;
import app.util.x1_2;
import app.util.x2_2;
import app.util.x3_2;
import app.util.x4_2;
import app.util.x5_2;
import app.util.x7_2;
import app.util.x8_2;
import app.util.y0_2;
import app.util.y1;
import app.util.y2_2;
import app.util.y3_2;
import app.util.y4_2;
import app.util.y5_2;
import app.util.y7_2;
import app.util.y8_2;
import app.util.z1_2;
import app.util.z2_2;
import app.util.z3_2;
import app.util.z4_2;
import app.util.z5_2;
import app.util.z7_2;
import app.util.z8_2;

import t9.t2_2;

/**
 * Declares no instance fields, so every instance behaves the same. The only things that tell the
 * static instances apart are their object identities.
 */
public final class TypeCheckerContext implements li.a_2, rb.e_2, nj.b_2, p7.r_2, t2_2, w5.a0_2, y2.d_2, u6.d_2, zh.c_2 {
    /**
     * Public and not final, so it may be assigned from outside. getInstance creates an object only
     * while this field is null, and otherwise returns whatever it holds.
     */
    public static TypeCheckerContext Instance;
    /**
     * Each of these constants is a separate object created when the class loads. Since the class
     * has no state, any one of them gives the same answers as the others.
     */
    public static final TypeCheckerContext _instance_alt_0 = new TypeCheckerContext();
    public static final TypeCheckerContext _instance_alt_1 = new TypeCheckerContext();
    /**
     * Built once at class load from the arguments 0.0f, 10000 and 0. Every caller that reads this
     * field shares the same object.
     */
    public static final m5.d_2 _retry_policy_alt_1 = new m5.d_2(0.0f, 10000, 0);
    public static final TypeCheckerContext _instance_alt_2 = new TypeCheckerContext();
    public static final TypeCheckerContext _instance_alt_3 = new TypeCheckerContext();
    public static final TypeCheckerContext _instance_alt_4 = new TypeCheckerContext();
    public static final TypeCheckerContext _instance_alt_5 = new TypeCheckerContext();
    public static final TypeCheckerContext _instance_alt_6 = new TypeCheckerContext();
    public static final TypeCheckerContext _instance_alt_7 = new TypeCheckerContext();

    /**
     * Reports whether the constructor that h returns for the type passes the m test. This is the
     * same shape as U, which applies M instead of m.
     */
    @Override
    public boolean A(pj.g_2 stub) {
        l8_2.k(stub, "$receiver");
        return m(h(stub));
    }

    @Override
    public void B(pj.g_2 type) {
        r6.W(type);
    }

    /**
     * A value that is not a pj.g_2 yields false at once without calling o, so o only ever receives
     * pj.g_2 values.
     */
    public boolean isFlexibleInstance(pj.f_2 type) {
        l8_2.k(type, "$receiver");
        return (type instanceof pj.g_2) && o((pj.g_2) type);
    }

    @Override
    public Collection C(pj.i_2 constructor) {
        return r6.i0(constructor);
    }

    public boolean isTypeVariable(pj.f_2 type) {
        return r6.S(type);
    }

    @Override
    public boolean D(e1_2 starProjection) {
        l8_2.k(starProjection, "$receiver");
        return starProjection.c();
    }

    /**
     * Z picks a simple type out of the argument, and T then takes that type's bound with
     * foldToSimpleType set to true. If either step returns null, the argument itself is returned
     * unchanged.
     */
    public pj.f_2 lowerIfFlexible(pj.f_2 type) {
        l8_2.k(type, "$receiver");
        mj.g0_2 classifier = Z(type);
        if (classifier != null) {
            mj.g0_2 lowerBoundType = T(classifier, true);
            if (lowerBoundType != null) {
                return lowerBoundType;
            }
        }
        return type;
    }

    @Override
    public boolean E(pj.f_2 capturedType) {
        return r6.K(this, capturedType);
    }

    /**
     * The cast means a javaElement whose concrete type is not di.u_2 throws ClassCastException
     * before anything is built.
     */
    public ci.g_2 wrapJavaElement(mi.j_2 javaElement) {
        l8_2.k(javaElement, "javaElement");
        return new ci.g_2((di.u_2) javaElement);
    }

    @Override
    public int F(pj.j_2 typeParameter) {
        return r6.C(typeParameter);
    }

    /**
     * The answer is true when o gives different verdicts for the two forms of one type, l0 and f.
     * For example, o(l0)=true and o(f)=false gives true, while two equal verdicts give false.
     */
    @Override
    public boolean G(o1_2 flexibleType) {
        l8_2.k(flexibleType, "$receiver");
        return o(l0(flexibleType)) != o(f(flexibleType));
    }

    @Override
    public boolean H(pj.i_2 c1, pj.i_2 c2) {
        return r6.a(c1, c2);
    }

    @Override
    public mj.g0_2 I(pj.e_2 receiver$0) {
        return r6.Y(receiver$0);
    }

    @Override
    public boolean J(pj.f_2 type) {
        l8_2.k(type, "$receiver");
        return type instanceof ni.e_2;
    }

    /**
     * Fetches the argument at index with no bounds check of its own. f0 is the variant that
     * returns null for an out-of-range index.
     */
    @Override
    public e1_2 K(pj.f_2 receiver$0, int index) {
        return r6.r(receiver$0, index);
    }

    @Override
    public void L(pj.g_2 receiver$0) {
        r6.V(receiver$0);
    }

    @Override
    public boolean M(pj.i_2 receiver$0) {
        return r6.I(receiver$0);
    }

    @Override
    public boolean N(pj.i_2 receiver$0) {
        return r6.P(receiver$0);
    }

    @Override
    public boolean O(pj.i_2 receiver$0) {
        return r6.J(receiver$0);
    }

    /**
     * classDescriptor is only passed to the check and plays no part in the answer. The result is
     * true exactly when the annotations' l() collection does not contain zh.d_2.a, as tested by r.
     */
    @Override
    public boolean P(kj.j_2 classDescriptor, kj.s_2 annotations) {
        l8_2.k(classDescriptor, "classDescriptor");
        return !annotations.l().r(zh.d_2.a);
    }

    /**
     * Both tests must hold: the constructor that s0 obtains must pass m0, and isTypeVariable must
     * be false. A type variable therefore yields false even when its constructor passes m0.
     */
    @Override
    public boolean Q(pj.f_2 type) {
        l8_2.k(type, "$receiver");
        return m0(s0(type)) && !isTypeVariable(type);
    }

    @Override
    public Set R(pj.g_2 type) {
        return r6.e0(this, type);
    }

    @Override
    public boolean S(pj.g_2 type) {
        return r6.M(type);
    }

    @Override
    public mj.g0_2 T(pj.g_2 type, boolean foldToSimpleType) {
        return r6.o0(type, foldToSimpleType);
    }

    /**
     * Same pattern as A, but the constructor from h is tested with M instead of m.
     */
    @Override
    public boolean U(pj.g_2 type) {
        l8_2.k(type, "$receiver");
        return M(h(type));
    }

    @Override
    public mj.p_2 V(pj.g_2 type) {
        return r6.e(type);
    }

    /**
     * Hands the reader and scale to the helper and returns its result. Any IOException thrown
     * while reading propagates to the caller.
     */
    @Override
    public Object W(JsonReader reader, float scale) throws IOException {
        return com.bumptech.glide.c_2.k(reader, scale);
    }

    @Override
    public nj.a_2 X(pj.g_2 receiver$0) {
        return r6.h0(this, receiver$0);
    }

    /**
     * Index-based access through the argument list of typeArgument. This delegates with this class
     * as context, so the helper can call back into the queries defined here.
     */
    @Override
    public e1_2 Y(pj.h_2 typeArgument, int index) {
        return r6.q(this, typeArgument, index);
    }

    @Override
    public mj.g0_2 Z(pj.f_2 receiver$0) {
        return r6.i(receiver$0);
    }

    /**
     * The value returned by p5_2.t.a() is cast and its class is fetched before any value is read.
     * An object that is not an r5_2 fails there with ClassCastException, and null fails with
     * NullPointerException.
     */
    @Override
    public Object a() {
        List values = t9.k_2.a;
        ((r5_2) (o5_2) p5_2.t.a()).getClass();
        // A null stored behind r5_2.a.c() would throw NullPointerException while the Long is
        // unboxed. Otherwise the long is boxed again because the method's return type is Object.
        return ((Long) r5_2.a.c()).longValue();
    }

    /**
     * Reads the projection kind and checks it with l8_2.j, using the label as its message. The
     * kind is then converted to an int by p9.a_2.g.
     */
    @Override
    public int a0(e1_2 projection) {
        l8_2.k(projection, "$receiver");
        p1_2 projectionKind = projection.a();
        l8_2.j(projectionKind, "this.projectionKind");
        return p9.a_2.g(projectionKind);
    }

    @Override
    public void b(pj.g_2 subType, pj.i_2 superType) {
    }

    @Override
    public o1_2 b0(e1_2 typeArgument) {
        l8_2.k(typeArgument, "$receiver");
        return typeArgument.getType().O0();
    }

    /**
     * The cast is the only effect: a non-Bitmap argument throws ClassCastException, while null
     * passes through.
     */
    @Override
    public void c(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
    }

    @Override
    public mj.t_2 c0(pj.f_2 receiver$0) {
        return r6.g(receiver$0);
    }

    @Override
    public e1_2 d(zi.b_2 typeParameterDescriptor) {
        return r6.f0(typeParameterDescriptor);
    }

    @Override
    public int d0(pj.i_2 typeConstructor) {
        return r6.d0(typeConstructor);
    }

    /**
     * Asks the container for an he.d_2 first and a be.d_2 second. It then builds a new he.c_2 from
     * both, so a fresh object is returned on every call.
     */
    @Override
    public Object e(rb.w_2 container) {
        return new he.c_2((he.d_2) container.a(he.d_2.class), (be.d_2) container.a(be.d_2.class));
    }

    @Override
    public boolean e0(pj.j_2 receiver$0, pj.i_2 typeConstructor) {
        return r6.E(receiver$0, typeConstructor);
    }

    @Override
    public pj.g_2 f(pj.f_2 receiver$0) {
        return r6.n0(this, receiver$0);
    }

    /**
     * Checks the bounds against n before delegating to K. With a count of 2, indices 0 and 1 reach
     * K, while -1 and 2 return null.
     */
    @Override
    public e1_2 f0(pj.g_2 receiver$0, int index) {
        l8_2.k(receiver$0, "$receiver");
        return (index < 0 || index >= n(receiver$0)) ? null : K(receiver$0, index);
    }

    /**
     * Registers the type that c0 derives from the argument, through registerType. When c0 returns
     * null, nothing is registered.
     */
    @Override
    public void g(pj.f_2 type) {
        l8_2.k(type, "$receiver");
        mj.t_2 t = c0(type);
        if (t != null) {
            registerType(t);
        }
    }

    /**
     * The result depends on the order in which t6.c_2 declares its constants, so reordering them
     * changes the ratio. Ordinal 0 gives 0.0, ordinals 1 to 4 give 1.0 (ordinal 3 gives 1.0, for
     * example), and any other ordinal is logged and gives 0.0.
     */
    @Override
    public double g0(t6.c_2 trimType) {
        int ordinal = trimType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                v7.k("NativeMemoryCacheTrimStrategy", "unknown trim type: %s", trimType);
                return 0.0;
            }
            return 1.0;
        }
        return 0.0;
    }

    @Override
    public z0_2 h(pj.g_2 receiver$0) {
        return r6.j0(receiver$0);
    }

    @Override
    public boolean h0(pj.c_2 typeConstructor) {
        return r6.U(typeConstructor);
    }

    @Override
    public mj.g0_2 i(pj.d_2 typeAliasDescriptor) {
        return r6.c0(typeAliasDescriptor);
    }

    @Override
    public mj.l0_2 i0(pj.f_2 simpleType) {
        return r6.j(simpleType);
    }

    @Override
    public nj.k_2 j(pj.c_2 typeCheckerScope) {
        return r6.k0(typeCheckerScope);
    }

    @Override
    public mj.g0_2 j0(pj.e_2 flexibleType) {
        return r6.m0(flexibleType);
    }

    @Override
    public int k(pj.h_2 typeArgumentCount) {
        return r6.g0(this, typeArgumentCount);
    }

    @Override
    public pj.h_2 k0(pj.g_2 typeParameterDescriptor) {
        return r6.c(typeParameterDescriptor);
    }

    @Override
    public pj.f_2 l(pj.f_2 receiver$0) {
        return r6.p0(this, receiver$0);
    }

    @Override
    public pj.g_2 l0(pj.f_2 receiver$0) {
        return r6.Z(this, receiver$0);
    }

    @Override
    public boolean m(pj.i_2 receiver$0) {
        return r6.O(receiver$0);
    }

    @Override
    public boolean m0(pj.i_2 type) {
        return r6.R(type);
    }

    @Override
    public int n(pj.f_2 count) {
        return r6.b(count);
    }

    @Override
    public o1_2 n0(pj.g_2 first, pj.g_2 second) {
        return r6.n(this, first, second);
    }

    @Override
    public boolean o(pj.g_2 receiver$0) {
        return r6.Q(receiver$0);
    }

    @Override
    public mj.g0_2 o0(pj.g_2 type) {
        return r6.k(type);
    }

    @Override
    public o1_2 p(pj.f_2 capturedTypeArguments) {
        return r6.b0(capturedTypeArguments);
    }

    /**
     * Answers true only for instances of zi.a_2, and false for every other pj.c_2.
     */
    @Override
    public boolean p0(pj.c_2 receiver$0) {
        l8_2.k(receiver$0, "$receiver");
        return receiver$0 instanceof zi.a_2;
    }

    /**
     * A null classifier from Z short-circuits to false. Otherwise the answer is true only when q0
     * finds a non-null result for that classifier.
     */
    @Override
    public boolean q(pj.g_2 receiver$0) {
        l8_2.k(receiver$0, "$receiver");
        mj.g0_2 classifier = Z(receiver$0);
        return (classifier != null ? q0(classifier) : null) != null;
    }

    @Override
    public pj.c_2 q0(pj.g_2 c) {
        return r6.d(this, c);
    }

    @Override
    public boolean r(pj.i_2 receiver$0) {
        return r6.L(receiver$0);
    }

    @Override
    public List r0(pj.i_2 supertypeList) {
        return r6.v(supertypeList);
    }

    @Override
    public o1_2 s(pj.c_2 primitiveTypeConstructor) {
        return r6.a0(primitiveTypeConstructor);
    }

    @Override
    public pj.i_2 s0(pj.f_2 typeConstructorFromType) {
        return r6.l0(this, typeConstructorFromType);
    }

    @Override
    public boolean t(pj.g_2 first, pj.g_2 second) {
        return r6.F(first, second);
    }

    /**
     * Ignores the rule and always returns the shared w5.h0_2.a object.
     */
    @Override
    public w5.z_2 t0(w5.e0_2 rule) {
        return w5.h0_2.a;
    }

    @Override
    public pj.b_2 u(pj.c_2 receiver$0) {
        return r6.l(receiver$0);
    }

    @Override
    public boolean v(pj.i_2 type) {
        return r6.H(type);
    }

    @Override
    public mj.f0_2 w(pj.e_2 inputType) {
        return r6.h(inputType);
    }

    /**
     * Called from g with the type that c0 derives. It forwards to r6.f and returns nothing.
     */
    public void registerType(pj.e_2 type) {
        r6.f(type);
    }

    @Override
    public o1_2 x(ArrayList types2) {
        return r6.G(types2);
    }

    @Override
    public List y(pj.f_2 indices) {
        return r6.s(indices);
    }

    @Override
    public pj.j_2 z(pj.i_2 receiver$0, int index) {
        return r6.u(receiver$0, index);
    }

    /**
     * Being static synchronized, the method already holds the class monitor, so the inner block
     * re-enters the same lock. The object is created only on the first call that finds Instance
     * null.
     */
    public static synchronized TypeCheckerContext getInstance() {
        TypeCheckerContext typeCheckerContext;
        synchronized (TypeCheckerContext.class) {
            if (Instance == null) {
                Instance = new TypeCheckerContext();
            }
            typeCheckerContext = Instance;
        }
        return typeCheckerContext;
    }

    /**
     * The companion argument is not read. Each call creates a new suite and puts it into the
     * shared map, replacing any earlier entry for the same name.
     */
    public static final kk.o_2 registerCipherSuite(TypeCheckerContext companion, String javaName) {
        kk.o_2 suite = new kk.o_2(javaName);
        kk.o_2.c.put(javaName, suite);
        return suite;
    }

    // Looks the suite up by name, falling back to the same suite under the other TLS_/SSL_ prefix.
    public synchronized kk.o_2 getCipherSuite(String javaName) {
        // Checks the name with l8_2.l before the map is read.
        l8_2.l(javaName, "javaName");
        LinkedHashMap instances = kk.o_2.c;
        kk.o_2 suite = (kk.o_2) instances.get(javaName);
        // Only a miss on the exact name reaches the prefix fallback. A name already in the map
        // returns its stored suite directly.
        if (suite == null) {
            String alternateName;
            // Strips the four-character prefix and swaps it for the other one. For example,
            // "TLS_X" is retried as "SSL_X", and "SSL_X" as "TLS_X".
            if (xj.n_2.K(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                l8_2.g(substring, "(this as java.lang.String).substring(startIndex)");
                alternateName = "SSL_".concat(substring);
            } else if (xj.n_2.K(javaName, "SSL_", false)) {
                String substring = javaName.substring(4);
                l8_2.g(substring, "(this as java.lang.String).substring(startIndex)");
                alternateName = "TLS_".concat(substring);
            } else {
                // A name with neither prefix is retried under the same key, so this second lookup
                // misses as well and a new suite is created.
                alternateName = javaName;
            }
            suite = (kk.o_2) instances.get(alternateName);
            if (suite == null) {
                // The new suite keeps the requested name, not the alternate one.
                suite = new kk.o_2(javaName);
            }
            // The suite is stored under the requested name even when it was found under the
            // alternate name. After this, both names map to the same object, and the next lookup
            // for this name succeeds on the first get.
            instances.put(javaName, suite);
        }
        return suite;
    }

    /**
     * Logs "GET " followed by the URL through q4_2.b, then builds the request with the URL exactly
     * as given.
     */
    public static jf.k_2 createGetRequest(String url, m5.p_2 listener, jf.a_2 errorListener) {
        q4_2.b("GET " + url);
        return new jf.k_2(url, listener, errorListener);
    }

    /**
     * Builds a new map on every call, so callers may change it freely. The values from bf.c_2 are
     * read at call time. device-model joins manufacturer and model with one space, so "Maker" and
     * "M1" give "Maker M1". sdk-build becomes the string "2". Being a HashMap, it does not keep
     * insertion order.
     */
    public static HashMap createDefaultHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("app-version", bf.c_2.c);
        hashMap.put("app-name", bf.c_2.b);
        hashMap.put("sdk-version", "4.0.0");
        hashMap.put("os", "android");
        hashMap.put("sdk-build", String.valueOf(2));
        hashMap.put("app-id", bf.c_2.d);
        hashMap.put("device-model", Build.MANUFACTURER + " " + Build.MODEL);
        hashMap.put("os-version", Build.VERSION.RELEASE);
        hashMap.put("app-bundle", "com.usabilla.sdk.ubform");
        return hashMap;
    }

    /**
     * Each call pairs a class with the static a or a_3 instance of its matching adapter class, one
     * pair per line. The registrations reach the builder in the order the lines appear here.
     */
    public void registerTypeAdapters(bd.a_2 gsonBuilder) {
        gsonBuilder.a(o7_2.class, a4_2.a);
        gsonBuilder.a(y8_2.class, q5_2.a);
        gsonBuilder.a(p7_2.class, b4_2.a_3);
        gsonBuilder.a(s7_2.class, d4_2.a_3);
        gsonBuilder.a(q7_2.class, c4_2.a_3);
        gsonBuilder.a(r7_2.class, e4_2.a_3);
        gsonBuilder.a(r9.r6.class, j3_2.a_3);
        gsonBuilder.a(q6_2.class, i3_2.a_3);
        gsonBuilder.a(e7_2.class, t3_2.a);
        gsonBuilder.a(w8_2.class, k5_2.a_3);
        gsonBuilder.a(p6_2.class, h3_2.a_3);
        gsonBuilder.a(o6_2.class, g3_2.a_3);
        gsonBuilder.a(y7_2.class, m4_2.a);
        gsonBuilder.a(r9_2.class, p3_2.a_3);
        gsonBuilder.a(c7_2.class, r3_2.a);
        gsonBuilder.a(a7_2.class, o3_2.a);
        gsonBuilder.a(z7_2.class, n4_2.a);
        gsonBuilder.a(t8_2.class, h5_2.a_3);
        gsonBuilder.a(u8_2.class, i5_2.a_3);
        gsonBuilder.a(w7_2.class, k4_2.a_3);
        gsonBuilder.a(q9_2.class, p2_2.a_3);
        gsonBuilder.a(x7_2.class, l4_2.a_3);
        gsonBuilder.a(a8_2.class, o4_2.a_3);
        gsonBuilder.a(d8_2.class, r4_2.a_3);
        gsonBuilder.a(c8_2.class, r9.q4_2.a_3);
        gsonBuilder.a(b8_2.class, p4_2.a_3);
        gsonBuilder.a(j8_2.class, x4_2.a_3);
        gsonBuilder.a(k8_2.class, y4_2.a_3);
        gsonBuilder.a(m8_2.class, a5_2.a_3);
        gsonBuilder.a(r9.l8_2.class, z4_2.a_3);
        gsonBuilder.a(r9.v7.class, j4_2.a_3);
        gsonBuilder.a(n8_2.class, b5_2.a_3);
        gsonBuilder.a(o8_2.class, c5_2.a_3);
        gsonBuilder.a(p8_2.class, d5_2.a_3);
        gsonBuilder.a(q8_2.class, e5_2.a_3);
        gsonBuilder.a(s8_2.class, f5_2.a_3);
        gsonBuilder.a(r8_2.class, g5_2.a_3);
        gsonBuilder.a(i8_2.class, t4_2.a_3);
        gsonBuilder.a(i7_2.class, y3_2.a_3);
        gsonBuilder.a(f8_2.class, v4_2.a_3);
        gsonBuilder.a(e8_2.class, u4_2.a_3);
        gsonBuilder.a(h8_2.class, w4_2.a_3);
        gsonBuilder.a(v8_2.class, j5_2.a_3);
        gsonBuilder.a(c9_2.class, u5_2.a_3);
        gsonBuilder.a(d6_2.class, v2_2.a_3);
        gsonBuilder.a(b6_2.class, r9.t2_2.a_3);
        gsonBuilder.a(a6_2.class, s2_2.a_3);
        gsonBuilder.a(c6_2.class, u2_2.a_3);
        gsonBuilder.a(f6_2.class, x2_2.a_3);
        gsonBuilder.a(e6_2.class, w2_2.a_3);
        gsonBuilder.a(g6.class, y2_2.a_3);
        gsonBuilder.a(h6_2.class, z2_2.a_3);
        gsonBuilder.a(i6_2.class, a3_2.a_3);
        gsonBuilder.a(j6_2.class, b3_2.a_3);
        gsonBuilder.a(k6_2.class, c3_2.a_3);
        gsonBuilder.a(r9.p1_2.class, l2_2.a_3);
        gsonBuilder.a(r1_2.class, n2_2.a_3);
        gsonBuilder.a(q1_2.class, m2_2.a_3);
        gsonBuilder.a(g7_2.class, w3_2.a_3);
        gsonBuilder.a(t6_2.class, k3_2.a_3);
        gsonBuilder.a(y0_2.class, t1_2.a_3);
        gsonBuilder.a(x0_2.class, u1_2.a_3);
        gsonBuilder.a(u6_2.class, m3_2.a);
        gsonBuilder.a(a1_2.class, v1_2.a_3);
        gsonBuilder.a(r9.z0_2.class, w1_2.a_3);
        gsonBuilder.a(r9.e1_2.class, z1_2.a);
        gsonBuilder.a(d1_2.class, a2_2.a);
        gsonBuilder.a(c1_2.class, x1_2.a_3);
        gsonBuilder.a(b1_2.class, y1.a_3);
        gsonBuilder.a(g1_2.class, b2_2.a_3);
        gsonBuilder.a(f1_2.class, c2_2.a_3);
        gsonBuilder.a(i1_2.class, d2_2.a_3);
        gsonBuilder.a(h1_2.class, e2_2.a_3);
        gsonBuilder.a(r9.o1_2.class, j2_2.a_3);
        gsonBuilder.a(n1_2.class, k2_2.a_3);
        gsonBuilder.a(k1_2.class, f2_2.a_3);
        gsonBuilder.a(j1_2.class, g2_2.a_3);
        gsonBuilder.a(m1_2.class, h2_2.a_3);
        gsonBuilder.a(l1_2.class, i2_2.a_3);
        gsonBuilder.a(l9_2.class, n5_2.a_3);
        gsonBuilder.a(d9_2.class, l3_2.a_3);
        gsonBuilder.a(i9_2.class, i4_2.a_3);
        gsonBuilder.a(h9_2.class, h4_2.a_3);
        gsonBuilder.a(e9_2.class, q3_2.a_3);
        gsonBuilder.a(k9_2.class, m5_2.a_3);
        gsonBuilder.a(j9_2.class, l5_2.a_3);
        gsonBuilder.a(m9_2.class, r9.o5_2.a_3);
        gsonBuilder.a(g9_2.class, u3_2.a_3);
        gsonBuilder.a(p9_2.class, w5_2.a_3);
        gsonBuilder.a(o9_2.class, x5_2.a_3);
        gsonBuilder.a(n9_2.class, v5_2.a_3);
        gsonBuilder.a(x8_2.class, r9.p5_2.a_3);
        gsonBuilder.a(f7_2.class, v3_2.a_3);
        gsonBuilder.a(j7_2.class, z3_2.a_3);
        gsonBuilder.a(z5_2.class, q2_2.a_3);
        gsonBuilder.a(d7.class, s3_2.a_3);
        gsonBuilder.a(h7_2.class, x3_2.a_3);
        gsonBuilder.a(v6_2.class, n3_2.a_3);
        gsonBuilder.a(u7_2.class, g4_2.a_3);
        gsonBuilder.a(t7.class, f4_2.a_3);
        gsonBuilder.a(w0_2.class, s1_2.a_3);
        gsonBuilder.a(z8_2.class, r9.r5_2.a_3);
        gsonBuilder.a(b9_2.class, t5_2.a_3);
        gsonBuilder.a(a9_2.class, s5_2.a_3);
        gsonBuilder.a(y5_2.class, o2_2.a_3);
        gsonBuilder.a(n6_2.class, f3_2.a_3);
        gsonBuilder.a(m6_2.class, e3_2.a_3);
        gsonBuilder.a(l6_2.class, d3_2.a_3);
    }

    /**
     * Keeps neither argument, so the object it builds is the same as one from the private
     * constructor.
     */
    public TypeCheckerContext(int[] values, ValueAnimator animator) {
    }

    /**
     * Any storageManager that is not an lj.p_2 throws ClassCastException at the cast. The map
     * passed to lj.f_2 is a ConcurrentHashMap with initial capacity 3, load factor 1.0 and
     * concurrency level 2.
     */
    public TypeCheckerContext(lj.u_2 storageManager) {
        l8_2.k(storageManager, "storageManager");
        lj.p_2 lockingManager = (lj.p_2) storageManager;
        String name = lj.p_2.d;
        new lj.f_2(lockingManager, new ConcurrentHashMap(3, 1.0f, 2));
    }

    /**
     * Used by the static instance constants and by getInstance.
     */
    private TypeCheckerContext() {
    }
}
