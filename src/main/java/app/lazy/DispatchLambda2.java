package app.lazy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.e3_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.r0_2;

import collections.ArticleContentsUtils;
import collections.IterablesKt;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.cover.CoverFullScreenActivity;
import com.evdarix.onereader.data.article.TextToPlayState;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.feature.tts.TTSForegroundService;

import descriptors.PackageFragment;
import descriptors.TypeParameter;
import descriptors.TypeParameterDescriptor;

import app.function.NoArgAction;
import app.function.UnaryAction;

import impl.ParameterDescriptor;

import internal.Lambda;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lazy.JavaClassDescriptor;
import lazy.LazyJavaClass;
import lazy.LazyPackageFragment;
import lazy.LazyPackageScope;
import lazy.ValueParameterResolver;

import modules.ModuleContext;

import platform.Dispatchers;

import protos.ProtoSource;

import reflection.MemberHolder;
import reflection.TypeHolder;
import reflection.ValueHolder;

import resolution.SimpleType;

import storage.ErrorHandler;

import structure.ClassProto;
import structure.ConstructorProto;
import structure.TypeParameterProto;
import structure.ValueParameterProto;

import types.ClassType;
import types.Visibilities;

import typesystem.KotlinType;
import typesystem.PropertyDescriptor;
import typesystem.TypeProjection;
import typesystem.TypeRef;

import utils.CollectionUtils;
import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.DownloadStatusConverter;
import app.mlkit.logging.Intrinsics;
import utils.LazyFactory;
import utils.RenderUtils;
import utils.Tasks;

/**
 * Function object whose {@link #invoke()} runs one of several bodies, chosen by {@link #stateId}.
 */
public final class DispatchLambda2 extends Lambda implements NoArgAction {
    /**
     * Selects which body runs on every entry point; the meaning and runtime type of owner and
     * target depend on it, and each branch casts them without checking.
     */
    public final int stateId;
    public final Object owner;
    public final Object target;

    public DispatchLambda2(int stateId, Object owner, Object target) {
        super(0);
        this.stateId = stateId;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Parameters arrive in reverse order from the other constructor, and owner must be a
     * NoArgAction here.
     */
    public DispatchLambda2(Object target, NoArgAction owner, int stateId) {
        super(0);
        this.stateId = stateId;
        this.target = target;
        this.owner = owner;
    }

    public final viewmodel.CreationExtras defaultCreationExtras() {
        int stateId = this.stateId;
        Object target = this.target;
        Object owner = this.owner;
        switch (stateId) {
            case 0: {
                NoArgAction action = (NoArgAction) owner;
                viewmodel.CreationExtras extras;
                // A non-null result from the optional owner producer always wins; a null producer
                // or a null result falls through to the default extras.
                if (action != null) {
                    extras = (viewmodel.CreationExtras) action.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((androidx.activity.ComponentActivity) target).getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                return extras;
            }
            case 1: {
                NoArgAction action = (NoArgAction) owner;
                viewmodel.CreationExtras extras;
                if (action != null) {
                    extras = (viewmodel.CreationExtras) action.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((Fragment) target).requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            default: {
                NoArgAction action = (NoArgAction) owner;
                viewmodel.CreationExtras extras;
                if (action != null) {
                    extras = (viewmodel.CreationExtras) action.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // The lazy holder is resolved only now, on each call. An owner that is not a
                // HasDefaultViewModelProviderFactory, or that returns null, yields
                // EmptyCreationExtras, so this branch never returns null.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((core.LazyHolder) target).getValue();
                HasDefaultViewModelProviderFactory provider;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                } else {
                    provider = null;
                }
                if (provider != null) {
                    extras = provider.getDefaultViewModelCreationExtras();
                } else {
                    extras = null;
                }
                if (extras == null) {
                    extras = viewmodel.EmptyCreationExtras.INSTANCE;
                }
                return extras;
            }
        }
    }

    public final void collectEffects() {
        int stateId = this.stateId;
        Object target = this.target;
        Object owner = this.owner;
        switch (stateId) {
            case 7: {
                kotlinx.coroutines.flow.i_2 stateFlow = TTSForegroundService.ttsStateFlow;
                TextToPlayState state = (TextToPlayState) owner;
                // The state is published to the flow before any stop, so collectors see COMPLETED
                // or STOPPED even though the service stops right after.
                stateFlow.d(state);
                switch (state) {
                    case COMPLETED:
                    case STOPPED:
                        ((TTSForegroundService) target).stopSelf();
                        break;
                    // Every other state only updates the flow and leaves the service running.
                    default:
                        break;
                }
                return;
            }
            case 8:
                ((app.reader.view.ArticleViewHolder) owner).bind((content.ArticleContentItem) target);
                return;
            case 9: {
                ((app.pdf.tiles.PdfTileLoader) owner).onRenderError.invoke(new ReaderError.IssueError.PagePDFRenderError("Cell PDF rendering failed", (ReaderError) target));
                return;
            }
            default: {
                // The header cache is cleared only when the zoom view and its context both exist;
                // the owner callback below runs in every case.
                View view = ((app.pdf.tiles.PdfTileLoader) target).ralvaVelView;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        search.HeaderFactory factory = app.pdf.tiles.PdfTileLoader.headerFactory;
                        search.HeaderFactory.from(context).cache().clear();
                    }
                }
                ((NoArgAction) owner).invoke();
                return;
            }
        }
    }

    public final ClassType resolveAnnotatedType() {
        int stateId = this.stateId;
        Object target = this.target;
        Object owner = this.owner;
        switch (stateId) {
            case 22: {
                androidx.fragment.app.g_2 scope = (androidx.fragment.app.g_2) owner;
                // Here the extra annotations come from the target's own annotations; the default
                // branch takes target itself as the annotations.
                annotations.Annotations extra = ((descriptors.AnnotatedOwner) target).getAnnotations();
                Intrinsics.checkNotNullParameter(scope, "<this>");
                Intrinsics.checkNotNullParameter(extra, "additionalAnnotations");
                return ((javacontext.Context) scope.t).typeEnhancer.withAnnotations((ClassType) ((core.LazyHolder) scope.w).getValue(), extra);
            }
            default: {
                androidx.fragment.app.g_2 scope = (androidx.fragment.app.g_2) owner;
                annotations.Annotations extra = (annotations.Annotations) target;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                Intrinsics.checkNotNullParameter(extra, "additionalAnnotations");
                return ((javacontext.Context) scope.t).typeEnhancer.withAnnotations((ClassType) ((core.LazyHolder) scope.w).getValue(), extra);
            }
        }
    }

    public final List collectMembers() {
        // The shared empty list is returned when there are no type arguments, and is reused as the
        // parameter list of constructors that take none.
        List result = collections.CollectionsUtil.EMPTY_LIST;
        int stateId = this.stateId;
        Object owner = this.owner;
        Object target = this.target;
        switch (stateId) {
            case 14: {
                TypeHolder holder = (TypeHolder) target;
                List list = holder.type.getArguments();
                // With no type arguments, no lazy holder or per-argument objects are created.
                if (!list.isEmpty()) {
                    // One lazy holder per call, shared by every MemberHolder built below, so each
                    // argument does not compute it separately.
                    core.LazyHolder lazy = LazyFactory.lazy(2, new ValueHolder(holder, 0));
                    Iterable iterable = (Iterable) list;
                    NoArgAction action = (NoArgAction) owner;
                    int size = IterablesKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList variances = new ArrayList<>(size);
                    int index = 0;
                    for (Object element : iterable) {
                        int next = index + 1;
                        // index can only be negative after int overflow past Integer.MAX_VALUE
                        // elements, and then the loop fails instead of wrapping.
                        if (index < 0) {
                            Intrinsics.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection projection = (TypeProjection) element;
                        projections.Variance variance;
                        // Star projections carry no type, so no TypeHolder is built for them.
                        if (projection.isStarProjection()) {
                            variance = projections.Variance.STAR;
                        } else {
                            Object properties = TypeHolder.PROPERTIES;
                            TypeRef type = projection.getType();
                            Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                            // Member holders, and with them the back-reference to this argument's
                            // position, exist only when an owner action was supplied.
                            MemberHolder memberHolder = action == null ? null : new MemberHolder(holder, index, lazy);
                            TypeHolder typeHolder = new TypeHolder(type, memberHolder);
                            // Projection kind ordinals 0, 1 and 2 map to variance codes 1, 2 and
                            // 3; any other ordinal throws.
                            int ordinal = projection.getProjectionKind().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new x_2((TextBuilders) null);
                                    }
                                    variance = new projections.Variance(3, typeHolder);
                                } else {
                                    variance = new projections.Variance(2, typeHolder);
                                }
                            } else {
                                variance = new projections.Variance(1, typeHolder);
                            }
                        }
                        variances.add(variance);
                        index = next;
                    }
                    result = variances;
                }
                return result;
            }
            case 25: {
                // Constructors of a Java class, plus the implicit ones of records and annotation types.
                LazyJavaClass lazyClass = (LazyJavaClass) owner;
                Constructor[] declaredConstructors = ((ClassProto) lazyClass.javaClass).klass.getDeclaredConstructors();
                Intrinsics.checkNotNullExpressionValue(declaredConstructors, "klass.declaredConstructors");
                sequences.Sequence sequence = collections.ArrayUtils.asSequence(declaredConstructors);
                structure.ConstructorFilter filter = structure.ConstructorFilter.INSTANCE;
                Collection collection = (Collection) Intrinsics.toCollection(sequences.SequencesKt.materialize(sequences.SequencesKt.map(new sequences.FilteringSequence(sequence, false, filter), structure.ClassProtoFilter.INSTANCE)));
                int size = collection.size();
                ArrayList constructors = new ArrayList<>(size);
                Collection candidates = constructors;
                Iterator iterator = collection.iterator();
                descriptors.ClassDescriptor classDescriptor;
                androidx.fragment.app.g_2 scope;
                // scope and classDescriptor are read before the hasNext check, so they are set
                // after the loop even when the class declares no constructors.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    scope = lazyClass.context;
                    classDescriptor = lazyClass.classDescriptor;
                    if (!hasNext) {
                        break;
                    }
                    ConstructorProto constructorProto = (ConstructorProto) iterator.next();
                    javadescriptors.ConstructorDescriptor ctor = javadescriptors.ConstructorDescriptor.create(classDescriptor, CoroutineLauncher.resolveAnnotations(scope, constructorProto), false, ((app.types.TypeCheckerContext) ((javacontext.Context) scope.t).sourceElementFactory).source(constructorProto));
                    // The count of the class's own type parameters is handed to the constructor
                    // scope together with the constructor.
                    int typeParameterCount = classDescriptor.getDeclaredTypeParameters().size();
                    core.LazyHolder lazyState = (core.LazyHolder) scope.v;
                    javacontext.Context resolverContext = (javacontext.Context) scope.t;
                    javacontext.Scope scopeNew = new javacontext.Scope(scope, ctor, constructorProto, typeParameterCount);
                    androidx.fragment.app.g_2 ctorScope = new androidx.fragment.app.g_2(resolverContext, scopeNew, lazyState);
                    Constructor javaConstructor = constructorProto.member;
                    Type[] genericParameterTypes = javaConstructor.getGenericParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "types");
                    List valueParameters;
                    // A constructor without parameters shares the empty list instead of building
                    // one.
                    if ((genericParameterTypes.length == 0 ? 1 : 0) != 0) {
                        valueParameters = result;
                    } else {
                        Class declaringClass = javaConstructor.getDeclaringClass();
                        // For a non-static member class the first generic parameter is taken as
                        // the enclosing instance and dropped; three types become two.
                        if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                            genericParameterTypes = (Type[]) collections.ArrayUtils.copyOfRange(1, genericParameterTypes.length, genericParameterTypes);
                        }
                        Annotation[][] parameterAnnotations = javaConstructor.getParameterAnnotations();
                        // Fewer annotation rows than parameter types cannot be matched up, so the
                        // signature is rejected.
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            String message = "Illegal generic signature: " + javaConstructor;
                            throw new IllegalStateException(message);
                        }
                        // Extra annotation rows are dropped from the front so the rows line up
                        // with the trailing types; with 3 rows and 2 types, rows 1 and 2 are kept.
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            parameterAnnotations = (Annotation[][]) collections.ArrayUtils.copyOfRange(parameterAnnotations.length - genericParameterTypes.length, parameterAnnotations.length, parameterAnnotations);
                        }
                        valueParameters = constructorProto.getValueParameters(genericParameterTypes, parameterAnnotations, javaConstructor.isVarArgs());
                    }
                    SimpleType resolved = ValueParameterResolver.resolve(ctorScope, ctor, valueParameters);
                    List declaredTypeParameters = classDescriptor.getDeclaredTypeParameters();
                    Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "classDescriptor.declaredTypeParameters");
                    Collection classTypeParameters = (Collection) declaredTypeParameters;
                    ArrayList protoTypeParameters = constructorProto.getTypeParameters();
                    int count = IterablesKt.collectionSizeOrDefault(protoTypeParameters, 10);
                    ArrayList ownTypeParameters = new ArrayList<>(count);
                    for (TypeParameterProto typeParameterProto : (ArrayList<TypeParameterProto>) protoTypeParameters) {
                        TypeParameterDescriptor descriptor = ((javacontext.TypeParamResolver) ctorScope.u).resolveTypeParameter(typeParameterProto);
                        Intrinsics.checkNotNull(descriptor);
                        ownTypeParameters.add(descriptor);
                    }
                    // The constructor's own type parameters come first, followed by those of the
                    // class.
                    ArrayList allTypeParameters = ArticleContentsUtils.plus(ownTypeParameters, classTypeParameters);
                    ctor.initializeWithTypeParameters((List) resolved.descriptors, CollectionUtils.toDescriptorVisibility(CoroutineLauncher.visibilityOf(constructorProto)), allTypeParameters);
                    // Names from reflection are not treated as stable.
                    ctor.setHasStableParameterNames(false);
                    ctor.setHasSynthesizedParameterNames(resolved.hasSynthesizedNames);
                    ctor.setReturnType(classDescriptor.getDefaultType());
                    ((DownloadStatusConverter) ((javacontext.Context) ctorScope.t).resolverCache).getClass();
                    constructors.add(ctor);
                }
                javamodel.TreeNode javaClass = lazyClass.javaClass;
                // A record gets an extra constructor built from its components, in component
                // order, numbered from 0.
                boolean isRecord = ((ClassProto) javaClass).isRecord();
                annotations.AnnotationSet emptyAnnotations = defaults.AnnotationDefaults.EMPTY;
                if (isRecord) {
                    javadescriptors.ConstructorDescriptor ctor = javadescriptors.ConstructorDescriptor.create(classDescriptor, emptyAnnotations, true, ((app.types.TypeCheckerContext) ((javacontext.Context) scope.t).sourceElementFactory).source(javaClass));
                    ArrayList recordComponents = ((ClassProto) javaClass).getRecordComponents();
                    int componentCount = recordComponents.size();
                    ArrayList parameters = new ArrayList<>(componentCount);
                    attributes.TypeAttributes typeAttributes = Tasks.typeAttributes(2, false, false, null, 6);
                    int parameterIndex = 0;
                    for (ValueParameterProto component : (ArrayList<ValueParameterProto>) recordComponents) {
                        TypeRef parameterType = ((app.messaging.ArticleSeparatorBinding) scope.x).transformJavaType(component.getType(), typeAttributes);
                        names.Name name = component.getName();
                        sourcing.SourceElement source = ((app.types.TypeCheckerContext) ((javacontext.Context) scope.t).sourceElementFactory).source(component);
                        parameters.add(new ParameterDescriptor(ctor, null, parameterIndex, emptyAnnotations, name, parameterType, false, false, false, null, source));
                        parameterIndex++;
                    }
                    ctor.setHasSynthesizedParameterNames(false);
                    descriptors.DescriptorVisibility visibility = classDescriptor.getVisibility();
                    Intrinsics.checkNotNullExpressionValue(visibility, "classDescriptor.visibility");
                    // Java protected also allows package access, so it is widened to
                    // PROTECTED_AND_PACKAGE; the same mapping is used for annotation types below.
                    if (Intrinsics.areEqual(visibility, Visibilities.JAVA_PROTECTED)) {
                        visibility = Visibilities.PROTECTED_AND_PACKAGE;
                        Intrinsics.checkNotNullExpressionValue(visibility, "PROTECTED_AND_PACKAGE");
                    }
                    ctor.initialize(parameters, visibility);
                    ctor.setHasStableParameterNames(false);
                    ctor.setReturnType(classDescriptor.getDefaultType());
                    // The record constructor is added only if no declared constructor has the same
                    // JVM descriptor; an explicit canonical constructor therefore wins.
                    String signature = RenderUtils.jvmDescriptor(ctor, 2);
                    int isNew;
                    checked: {
                        notFound: {
                            // isNew becomes 1 when the list is empty or no descriptor matches, and
                            // 0 on the first match.
                            if (!constructors.isEmpty()) {
                                Iterator existing = constructors.iterator();
                                do {
                                    if (!existing.hasNext()) {
                                        break notFound;
                                    }
                                } while (!Intrinsics.areEqual(RenderUtils.jvmDescriptor((descriptors.CallableDescriptor) existing.next(), 2), signature));
                                isNew = 0;
                                break checked;
                            }
                        }
                        isNew = 1;
                    }
                    if (isNew != 0) {
                        constructors.add(ctor);
                        ((DownloadStatusConverter) ((javacontext.Context) ((androidx.fragment.app.g_2) target).t).resolverCache).getClass();
                        if (javaClass == null) {
                            DownloadStatusConverter.throwNullArgument(3);
                            throw null;
                        }
                    }
                }
                androidx.fragment.app.g_2 outerScope = (androidx.fragment.app.g_2) target;
                ((synthetic.SyntheticParts) ((javacontext.Context) outerScope.t).syntheticParts).generateConstructors(classDescriptor, constructors);
                checks.SignatureEnhancement enhancement = ((javacontext.Context) outerScope.t).signatureEnhancement;
                // The fallback is used only when no constructor exists at all. Annotation types
                // get a synthesized one; anything else ends up with an empty list, because
                // listOfNotNull drops the null ctor.
                if (constructors.isEmpty()) {
                    ClassProto classProto = (ClassProto) javaClass;
                    boolean isAnnotation = classProto.isAnnotationType();
                    if (!classProto.klass.isInterface()) {
                        javaClass.getClass();
                    }
                    javadescriptors.ConstructorDescriptor ctor;
                    if (!isAnnotation) {
                        ctor = null;
                    } else {
                        ctor = javadescriptors.ConstructorDescriptor.create(classDescriptor, emptyAnnotations, true, ((app.types.TypeCheckerContext) ((javacontext.Context) scope.t).sourceElementFactory).source(javaClass));
                        List parameterList;
                        if (isAnnotation) {
                            Collection methods = ((ClassProto) javaClass).getMethods();
                            int methodCount = methods.size();
                            ArrayList parameters = new ArrayList<>(methodCount);
                            parameterList = parameters;
                            attributes.TypeAttributes typeAttributes = Tasks.typeAttributes(2, true, false, null, 6);
                            Iterable iterable = (Iterable) methods;
                            ArrayList valueMethods = new ArrayList<>();
                            ArrayList otherMethods = new ArrayList<>();
                            for (Object method : iterable) {
                                // The method named DEFAULT_NAME is split off so it can take
                                // position 0.
                                if (Intrinsics.areEqual(((structure.MethodProto) method).getName(), types.AnnotationNames.DEFAULT_NAME)) {
                                    valueMethods.add(method);
                                    continue;
                                }
                                otherMethods.add(method);
                            }
                            valueMethods.size();
                            structure.MethodProto valueMethod = (structure.MethodProto) ArticleContentsUtils.firstOrNull(valueMethods);
                            if (valueMethod != null) {
                                structure.TypeProto returnType = valueMethod.getReturnType();
                                core.RectHighlight parameterTypes;
                                // An array return type provides both the array type and its
                                // element type; every other type leaves the second slot null.
                                if (returnType instanceof javamodel.ArrayTypeModel) {
                                    app.messaging.ArticleSeparatorBinding typeResolver = (app.messaging.ArticleSeparatorBinding) scope.x;
                                    javamodel.ArrayTypeModel arrayType = (javamodel.ArrayTypeModel) returnType;
                                    PropertyDescriptor arrayKotlinType = typeResolver.transformArrayType(arrayType, typeAttributes, true);
                                    TypeRef elementType = ((app.messaging.ArticleSeparatorBinding) scope.x).transformJavaType(((structure.ArrayTypeProto) arrayType).componentType, typeAttributes);
                                    parameterTypes = new core.RectHighlight(arrayKotlinType, elementType);
                                } else {
                                    TypeRef kotlinType = ((app.messaging.ArticleSeparatorBinding) scope.x).transformJavaType(returnType, typeAttributes);
                                    parameterTypes = new core.RectHighlight(kotlinType, null);
                                }
                                ((LazyJavaClass) owner).addValueParameter(parameters, ctor, 0, valueMethod, (TypeRef) parameterTypes.first, (TypeRef) parameterTypes.second);
                            }
                            // The other methods follow the value method. With value plus two
                            // others the positions are 0, 1, 2; without value they are 0, 1.
                            int offset = valueMethod != null ? 1 : 0;
                            int position = 0;
                            for (structure.MethodProto method : (ArrayList<structure.MethodProto>) otherMethods) {
                                ((LazyJavaClass) owner).addValueParameter(parameters, ctor, position + offset, method, ((app.messaging.ArticleSeparatorBinding) scope.x).transformJavaType(method.getReturnType(), typeAttributes), null);
                                position++;
                            }
                        } else {
                            parameterList = Collections.emptyList();
                        }
                        ctor.setHasSynthesizedParameterNames(false);
                        descriptors.DescriptorVisibility visibility = classDescriptor.getVisibility();
                        Intrinsics.checkNotNullExpressionValue(visibility, "classDescriptor.visibility");
                        if (Intrinsics.areEqual(visibility, Visibilities.JAVA_PROTECTED)) {
                            visibility = Visibilities.PROTECTED_AND_PACKAGE;
                            Intrinsics.checkNotNullExpressionValue(visibility, "PROTECTED_AND_PACKAGE");
                        }
                        ctor.initialize(parameterList, visibility);
                        // Unlike reflected constructors, these parameter names come from the
                        // annotation's method names and are marked stable.
                        ctor.setHasStableParameterNames(true);
                        ctor.setReturnType(classDescriptor.getDefaultType());
                        ((DownloadStatusConverter) ((javacontext.Context) scope.t).resolverCache).getClass();
                    }
                    // candidates is replaced only in this branch; otherwise it still refers to the
                    // constructors list built above.
                    candidates = (Collection) Intrinsics.listOfNotNull(ctor);
                }
                // Signature enhancement runs on the final set, whether declared, synthetic or
                // fallback.
                return ArticleContentsUtils.toList(enhancement.enhance(outerScope, candidates));
            }
            case 27: {
                components.ComponentPair pair = (components.ComponentPair) ((e3_2) owner).u;
                // Annotations are loaded from the proto using the components and name resolver
                // held in the owner's pair.
                return ((deserialization.DeserializationComponents) pair.components).annotationLoader.loadAnnotations((ProtoSource) target, (serialization.NameResolver) pair.nameResolver);
            }
            case 28: {
                deserialized.DeserializedClass deserializedClass = (deserialized.DeserializedClass) owner;
                // Loads the annotations of the container given by the proto entry in target, as a
                // new list.
                return ArticleContentsUtils.toList((Iterable) ((deserialization.DeserializationComponents) deserializedClass.ownerContext.components).annotationLoader.loadContainerAnnotations(deserializedClass.container, (protos.ProtoEntry) target));
            }
            default: {
                ((typesystem.TypeRefiner) owner).getClass();
                Iterable iterable = (Iterable) ((typesystem.TypeConstructor) target).getSupertypes();
                sources.TypeCheckingState state = checker.CheckerDefaults.DEFAULT;
                Intrinsics.checkNotNullParameter(null, "<this>");
                throw null;
            }
        }
    }

    public final KotlinType resolveBuiltInType() {
        int stateId = this.stateId;
        Object target = this.target;
        Object owner = this.owner;
        switch (stateId) {
            case 18: {
                builtins.BuiltInsCustomizer customizer = (builtins.BuiltInsCustomizer) owner;
                projections.PropertyReference[] properties = builtins.BuiltInsCustomizer.PROPERTIES;
                descriptors.ModuleDescriptor module = customizer.getSettings().module;
                builtins.BuiltInsSettings.Companion.getClass();
                // The class is found or created in the settings module under the fixed class id.
                return classlookup.ClassLookup.findOrCreateClass(module, builtins.BuiltInsSettings.CLASS_ID, new app.messaging.ArticleSeparatorBinding((ErrorHandler) target, customizer.getSettings().module)).getDefaultType();
            }
            default: {
                // Looks up a built-in class by the fully qualified name held in target and returns
                // its default type.
                KotlinType type = ((androidx.fragment.app.g_2) owner).s().getBuiltIns().getBuiltInClassByFqName(((javaload.TypeNameRef) target).fqName).getDefaultType();
                Intrinsics.checkNotNullExpressionValue(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return type;
            }
        }
    }

    public final void handleAction() {
        int stateId = this.stateId;
        Uri uri = null;
        switch (stateId) {
            case 2: {
                Dispatchers scope = Dispatchers.INSTANCE;
                kotlinx.coroutines.scheduling.d_2 defaultDispatcher = platform.CoroutineDispatchers.DEFAULT;
                // Runs on the immediate main dispatcher, so it may execute without a dispatch hop
                // when already on the main thread.
                CoroutineLauncher.launch(scope, ((mainthread.HandlerContext) kotlinx.coroutines.internal.m_2.a).immediate, 0, new o_2((n0_2) owner, (r0_2) target, null), 2);
                return;
            }
            case 3: {
                cache.CoverCache coverCache = cachemanager.CacheProvider.get();
                String coverUrl = ((app.episode.MediaItem) owner).getCoverUrl();
                // A missing cover URL leaves uri null, which is still passed to the cache check.
                if (coverUrl != null) {
                    uri = Uri.parse(coverUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                }
                // The full-screen cover opens only when the cache reports the cover as available;
                // mediaID may be null if the intent lacks it.
                if (coverCache.isAvailable(uri)) {
                    core.RectHighlight[] pairs = new core.RectHighlight[2];
                    app.imageload.MediaDetailActivity activity = (app.imageload.MediaDetailActivity) target;
                    String mediaType = activity.getMediaType().name();
                    pairs[0] = new core.RectHighlight("mediaType", mediaType);
                    String stringExtra = activity.getIntent().getStringExtra("mediaID");
                    pairs[1] = new core.RectHighlight("mediaID", stringExtra);
                    Intent intent = new Intent(activity, CoverFullScreenActivity.class);
                    intent.putExtras(bundles.BundleUtils.bundleOf(Arrays.copyOf(pairs, 2)));
                    platform.ActivityLauncher.startWithAnimation(activity, intent, R.anim.slide_in, R.anim.slide_out);
                }
                return;
            }
            default: {
                playcore.StatusSource source = (playcore.StatusSource) owner;
                listeners.StateUpdatedListener listener = (listeners.StateUpdatedListener) target;
                playcore.UpdateContextImpl updater;
                playcore.UpdateContextImpl updateContext = updater = (playcore.UpdateContextImpl) source;
                // The updater lock is taken before the registry lock; other code that holds both
                // has to use the same order.
                synchronized (updater) {
                    playcore.ListenerRegistry registry = updateContext.listenerRegistry;
                    synchronized (registry) {
                        registry.logger.log("unregisterListener");
                        // The removal is logged before the null check, so a null listener still
                        // produces a log line before it throws.
                        if (listener == null) {
                            throw new NullPointerException("Unregistered Play Core listener should not be null.");
                        }
                        registry.listeners.remove(listener);
                        registry.refreshListenerState();
                    }
                }
                return;
            }
        }
    }

    /**
     * stateId 4 goes to the listener removal, 5 to the lazy extras fallback, 11 to the cache
     * clear, 21 to the built-in lookup by name and 23 to the plain annotation branch.
     */
    @Override
    public final Object invoke() {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        int stateId = this.stateId;
        boolean trueValue = true;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        Object result = null;
        Object owner = this.owner;
        Object target = this.target;
        switch (stateId) {
            case 0:
                return defaultCreationExtras();
            case 1:
                return defaultCreationExtras();
            case 2:
                handleAction();
                return unit;
            case 3:
                handleAction();
                return unit;
            case 4:
                handleAction();
                return unit;
            case 5:
                return defaultCreationExtras();
            case 6: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((core.LazyHolder) target).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    result = factoryOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The lazy owner's factory is used only if it provides one that is not null;
                // otherwise the fragment's own factory is used.
                if (result == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = ((Fragment) owner).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7:
                collectEffects();
                return unit;
            case 8:
                collectEffects();
                return unit;
            case 9:
                collectEffects();
                return unit;
            case 10: {
                app.pdf.tiles.PdfTileLoader loader = (app.pdf.tiles.PdfTileLoader) owner;
                // Returns null when the zoom view or the repository is missing.
                if (loader.ralvaVelView != null) {
                    app.assets.AssetsRepository repository = (app.assets.AssetsRepository) target;
                    if (repository != null) {
                        View view = loader.ralvaVelView;
                        Intrinsics.checkNotNull(view);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "mRalvaVelView!!.context");
                        result = new pdf.PdfPageRenderer(context, repository);
                    }
                }
                return result;
            }
            case 11:
                collectEffects();
                return unit;
            case 12:
                // A cancelled tile returns false without calling the owner; otherwise the owner's
                // result decides.
                return ((app.pdf.tiles.TileKey) target).cancelled || !((Boolean) ((NoArgAction) owner).invoke()).booleanValue() ? false : trueValue;
            case 13: {
                reflection.FunctionLookup lookup = (reflection.FunctionLookup) owner;
                reflection.ClassContainer container = lookup.container;
                String name = (String) target;
                container.getClass();
                Intrinsics.checkNotNullParameter(name, "name");
                String signature = lookup.signature;
                Intrinsics.checkNotNullParameter(signature, "signature");
                // The name "<init>" looks up constructors; any other name looks up functions with
                // that name.
                Iterable iterable = (Iterable) (Intrinsics.areEqual(name, "<init>") ? (Collection) ArticleContentsUtils.toList((Iterable) container.getConstructors()) : container.getFunctions(names.Name.identifier(name)));
                ArrayList matches = new ArrayList<>();
                for (Object element : iterable) {
                    Object member;
                    Object candidate = member = element;
                    if (Intrinsics.areEqual(reflection.SignatureMapper.mapSignature((descriptors.FunctionDescriptor) member).asString(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Exactly one member must match the signature. Zero or several matches throw,
                // listing every candidate, or "no members found" when there are none.
                if (matches.size() != 1) {
                    String members = ArticleContentsUtils.joinToString(iterable, "\n", null, null, renderers.Renderers.MEMBER_RENDERER, 30);
                    String message = TextBuilders.of("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container).append(':').append((members.length() != 0 ? false : trueValue) ? " no members found" : "\n".concat(members)).toString();
                    throw new core.ReflectionError(message, 2);
                }
                return (descriptors.FunctionDescriptor) ArticleContentsUtils.single(matches);
            }
            case 14:
                return collectMembers();
            case 15: {
                Class annotationClass = (Class) owner;
                Map values = (Map) target;
                StringBuilder builder = new StringBuilder();
                // Renders as "@" plus the canonical name and the entries joined by ", " in
                // parentheses; an empty map still gives "()".
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                ArticleContentsUtils.joinTo(values.entrySet(), builder, ", ", "(", ")", renderers.Renderers.ENTRY_RENDERER, 48);
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            case 16: {
                builtins.BuiltInsSettings settings = (builtins.BuiltInsSettings) owner;
                UnaryAction packageFactory = settings.packageFactory;
                descriptors.ModuleDescriptor module = settings.module;
                PackageFragment fragment = (PackageFragment) packageFactory.invoke(module);
                names.Name className = builtins.BuiltInsSettings.CLASS_NAME;
                descriptors.Modality modality = descriptors.Modality.ABSTRACT;
                Collection supertypes = (Collection) Intrinsics.listOf(module.getBuiltIns().getAnyType());
                ErrorHandler handler;
                ErrorHandler errorHandler = handler = (ErrorHandler) target;
                // Abstract class with Any as its only supertype.
                impl.ClassDescriptorImpl classDescriptor = new impl.ClassDescriptorImpl(fragment, className, modality, 2, supertypes, handler);
                classDescriptor.initialize(new builtins.ClassMemberScope(errorHandler, classDescriptor), collections.EmptySetHolder.EMPTY_SET, null);
                return classDescriptor;
            }
            case 17: {
                Object properties = builtins.BuiltInsCustomizer.PROPERTIES;
                builtinsbase.KotlinBuiltIns builtIns = (builtins.JvmBuiltIns) owner;
                impl.ModuleDescriptorImpl builtInsModule = builtIns.getBuiltInsModule();
                Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                ErrorHandler errorHandler = (ErrorHandler) target;
                MediaFragment settingsFactory = new MediaFragment(builtIns, 28);
                return new builtins.BuiltInsCustomizer(builtInsModule, errorHandler, settingsFactory);
            }
            case 18:
                return resolveBuiltInType();
            case 19: {
                JavaClassDescriptor classDescriptor = (JavaClassDescriptor) owner;
                descriptors.ClassDescriptor outerClass = (descriptors.ClassDescriptor) target;
                classDescriptor.getClass();
                androidx.fragment.app.g_2 outerContext = classDescriptor.context;
                javacontext.Context resolverContext = (javacontext.Context) outerContext.t;
                resolverContext.getClass();
                ErrorHandler errorHandler = resolverContext.errorHandler;
                sourcing.PackageFinder packageFinder = resolverContext.packageFinder;
                ModuleContext moduleContext = resolverContext.moduleContext;
                modules.ClassDataFinder classDataFinder = resolverContext.classDataFinder;
                javaload.SignaturePropagator signaturePropagator = resolverContext.signaturePropagator;
                deserialization.ErrorReporter errorReporter = resolverContext.errorReporter;
                javaload.InitializerEvaluator initializerEvaluator = resolverContext.initializerEvaluator;
                app.types.TypeCheckerContext typeCheckerContext = resolverContext.typeCheckerContext;
                javasource.SourceElementFactory sourceElementFactory = resolverContext.sourceElementFactory;
                javacontext.ModuleClassResolver moduleClassResolver = resolverContext.moduleClassResolver;
                modules.PackagePartProvider packagePartProvider = resolverContext.packagePartProvider;
                TypeParameter typeParameter = resolverContext.typeParameter;
                lookups.LookupTracker lookupTracker = resolverContext.lookupTracker;
                descriptors.ModuleDescriptor module = resolverContext.module;
                builtinsbase.ReflectionTypes reflectionTypes = resolverContext.reflectionTypes;
                types.TypeEnhancer typeEnhancer = resolverContext.typeEnhancer;
                checks.SignatureEnhancement signatureEnhancement = resolverContext.signatureEnhancement;
                types.ClassesTracker classesTracker = resolverContext.classesTracker;
                javacontext.ResolverSettings settings = resolverContext.settings;
                checker.TypeChecker typeChecker = resolverContext.typeChecker;
                types.EnhancementState enhancementState = resolverContext.enhancementState;
                modulesupport.ModuleResolver moduleResolver = resolverContext.moduleResolver;
                // Every field is copied unchanged into a fresh resolver context; the type
                // parameter resolver and lazy state are reused from the outer context.
                javacontext.Context copiedContext = new javacontext.Context(errorHandler, packageFinder, moduleContext, classDataFinder, signaturePropagator, errorReporter, initializerEvaluator, typeCheckerContext, sourceElementFactory, moduleClassResolver, packagePartProvider, typeParameter, lookupTracker, module, reflectionTypes, typeEnhancer, signatureEnhancement, classesTracker, settings, typeChecker, enhancementState, moduleResolver);
                javacontext.TypeParamResolver typeParamResolver = (javacontext.TypeParamResolver) outerContext.u;
                core.LazyHolder lazyState = (core.LazyHolder) outerContext.v;
                androidx.fragment.app.g_2 newContext = new androidx.fragment.app.g_2(copiedContext, typeParamResolver, lazyState);
                PackageFragment containingDeclaration = classDescriptor.getContainingDeclaration();
                Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                javamodel.TreeNode javaClass = classDescriptor.javaClass;
                // The nested descriptor is built for outerClass, inside the same containing
                // declaration and Java class.
                return new JavaClassDescriptor(newContext, containingDeclaration, javaClass, outerClass);
            }
            case 21:
                return resolveBuiltInType();
            case 22:
                return resolveAnnotatedType();
            case 23:
                return resolveAnnotatedType();
            case 24: {
                Object properties = LazyPackageFragment.PROPERTIES;
                androidx.fragment.app.g_2 context = ((javacontext.ContextHolder) owner).context;
                structure.PackageProto packageProto = (structure.PackageProto) target;
                return new LazyPackageFragment(context, packageProto);
            }
            case 25:
                return collectMembers();
            case 26: {
                sourcing.PackageFinder finder = ((javacontext.Context) ((androidx.fragment.app.g_2) owner).t).packageFinder;
                names.FqName packageFqName = ((LazyPackageScope) target).packageFragment.fqName;
                finder.getClass();
                Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                // The package name is checked for null, but this state always returns null.
                return null;
            }
            case 27:
                return collectMembers();
            case 28:
                return collectMembers();
            default:
                return collectMembers();
        }
    }
}
