/*
 * Declares protobuf extension fields that attach extra data to metadata messages and registers
 * them in one call. Most are repeated AnnotationProto lists added to a message type. Two are
 * singular: an int32 on PackageProto and an AnnotationProto.Argument.Value on ClassProto. Callers
 * pass an ExtensionRegistry to registerExtensions before parsing, and a parse using that registry
 * can then read these fields as typed values.
 */
package metadata;

import proto.AnnotationProto;
import proto.ClassProto;
import proto.ConstructorProto;
import proto.FieldProto;
import proto.FunctionProto;
import proto.PackageProto;
import proto.PropertyProto;
import proto.TypeParameterProto;
import proto.TypeProto;
import proto.ValueParameterProto;

import protobuf.ExtensionRegistry;
import protobuf.FieldType;
import protobuf.GeneratedMessageBase;

import java.util.List;

public final class MetadataExtensions {

    /**
     * Initialized inline, so it is set before the static block runs, since Java runs static
     * initializers in source order; int32 field 151 on PackageProto with default 0.
     */
    public static final GeneratedMessageBase.Extension<PackageProto, Integer> packageVersion = GeneratedMessageBase.singularExtension(PackageProto.defaultInstance, 0, null, 151, FieldType.INT32, Integer.class);
    /**
     * Final but assigned in the static block below, each exactly once.
     */
    public static final GeneratedMessageBase.Extension<ConstructorProto, List<AnnotationProto>> constructorList;
    public static final GeneratedMessageBase.Extension<FunctionProto, List<AnnotationProto>> functionList;
    public static final GeneratedMessageBase.Extension<PropertyProto, List<AnnotationProto>> propertyList;
    public static final GeneratedMessageBase.Extension<ClassProto, List<AnnotationProto>> classFunctionList;
    public static final GeneratedMessageBase.Extension<ClassProto, List<AnnotationProto>> classEnumEntryList;
    public static final GeneratedMessageBase.Extension<ClassProto, List<AnnotationProto>> typeTableList;
    public static final GeneratedMessageBase.Extension<ClassProto, AnnotationProto.Argument.Value> signatureExtension;
    public static final GeneratedMessageBase.Extension<FieldProto, List<AnnotationProto>> fieldList;
    public static final GeneratedMessageBase.Extension<TypeProto, List<AnnotationProto>> typeList;
    public static final GeneratedMessageBase.Extension<ValueParameterProto, List<AnnotationProto>> valueParameterList;
    public static final GeneratedMessageBase.Extension<TypeParameterProto, List<AnnotationProto>> typeParameterList;

    /**
     * Adds all twelve extensions; one left out would not be recognized by a parse using this
     * registry. Calling this static method first finishes class initialization, so every field is
     * already set.
     */
    public static void registerExtensions(ExtensionRegistry extensionRegistry) {
        extensionRegistry.add(MetadataExtensions.packageVersion);
        extensionRegistry.add(MetadataExtensions.constructorList);
        extensionRegistry.add(MetadataExtensions.functionList);
        extensionRegistry.add(MetadataExtensions.propertyList);
        extensionRegistry.add(MetadataExtensions.classFunctionList);
        extensionRegistry.add(MetadataExtensions.classEnumEntryList);
        extensionRegistry.add(MetadataExtensions.typeTableList);
        extensionRegistry.add(MetadataExtensions.signatureExtension);
        extensionRegistry.add(MetadataExtensions.fieldList);
        extensionRegistry.add(MetadataExtensions.typeList);
        extensionRegistry.add(MetadataExtensions.valueParameterList);
        extensionRegistry.add(MetadataExtensions.typeParameterList);
    }

    static {
        // Extension numbers only need to be unique within one containing message: 150 is reused on
        // eight different messages, while ClassProto alone uses 150, 151, 152 and 153 for its
        // four.
        GeneratedMessageBase.Extension<ConstructorProto, List<AnnotationProto>> constructorExtension = GeneratedMessageBase.repeatedExtension(ConstructorProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        constructorList = constructorExtension;
        functionList = GeneratedMessageBase.repeatedExtension(FunctionProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        propertyList = GeneratedMessageBase.repeatedExtension(PropertyProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        classFunctionList = GeneratedMessageBase.repeatedExtension(ClassProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        // A ClassProto can carry annotation lists under both 150 and 152 at once because the
        // numbers differ.
        classEnumEntryList = GeneratedMessageBase.repeatedExtension(ClassProto.defaultInstance, AnnotationProto.defaultInstance, 152, FieldType.MESSAGE, AnnotationProto.class);
        typeTableList = GeneratedMessageBase.repeatedExtension(ClassProto.defaultInstance, AnnotationProto.defaultInstance, 153, FieldType.MESSAGE, AnnotationProto.class);
        // Singular, with AnnotationProto.Argument.Value's default instance given both as default
        // value and as message prototype, so reading it when absent yields that default.
        signatureExtension = GeneratedMessageBase.singularExtension(ClassProto.defaultInstance, AnnotationProto.Argument.Value.defaultInstance, AnnotationProto.Argument.Value.defaultInstance, 151, FieldType.MESSAGE, AnnotationProto.Argument.Value.class);
        fieldList = GeneratedMessageBase.repeatedExtension(FieldProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        typeList = GeneratedMessageBase.repeatedExtension(TypeProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        valueParameterList = GeneratedMessageBase.repeatedExtension(ValueParameterProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
        typeParameterList = GeneratedMessageBase.repeatedExtension(TypeParameterProto.defaultInstance, AnnotationProto.defaultInstance, 150, FieldType.MESSAGE, AnnotationProto.class);
    }
}
