/*
 * Holds schema-level settings for a greenDAO generator: a package name and derived prefix, a
 * version, an ordered property list and three tables that map each PropertyType to SQL, Java and
 * boxed Java type names. Properties are added through addProperty or addIndexedProperty.
 * resolveDefaults then fills any package still unset and asks each property to resolve its
 * defaults, and completeProperties asks each property to complete; neither method calls the other.
 * Type lookups go through getMappedType, which fails loudly on an unmapped type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.generator.PropertyType;

public class EntitySchema {

    /**
     * A package name equal to this gets an empty prefix instead of a capitalized one.
     */
    public static final String DEFAULT_NAME = "default";

    public final String schemaName;

    public final String packagePrefix;

    public final String packageName;

    public final int version;

    public final List<SchemaProperty> properties;

    public Map<PropertyType, String> sqlTypes;
    public Map<PropertyType, String> javaTypes;
    public Map<PropertyType, String> javaBoxedTypes;

    public String javaPackage;
    public String javaPackageDao;


    public boolean keepSections;

    public boolean activeEntity;

    public EntitySchema(String packageName, int version, String schemaName) {
        this.packageName = packageName;
        // packageName must not be null, since equals is called on it; any name other than
        // "default" gets CodeUtils.capitalize(packageName) as its prefix.
        this.packagePrefix = !packageName.equals(DEFAULT_NAME) ? CodeUtils.capitalize(packageName) : "";
        this.version = version;
        this.schemaName = schemaName;
        properties = new ArrayList<>();
        // Each instance builds its own maps, so changing one schema's mappings leaves other
        // schemas untouched.
        initTypeMappings();
    }

    public EntitySchema(int version, String schemaName) {
        this(DEFAULT_NAME, version, schemaName);
    }

    /**
     * Properties keep insertion order; nothing checks names, so adding the same name twice gives
     * two separate entries.
     */
    public SchemaProperty addProperty(String name) {
        SchemaProperty property = new SchemaProperty(this, name);
        properties.add(property);
        return property;
    }

    public SchemaProperty addIndexedProperty(String name) {
        SchemaProperty property = addProperty(name);
        property.markIndexed();
        return property;
    }

    public void enableActiveEntity() {
        activeEntity = true;
    }

    public void enableKeepSections() {
        keepSections = true;
    }


    /**
     * Only null values are filled, and javaPackage is resolved first because javaPackageDao copies
     * it. Example: schemaName "shop" with nothing set gives both packages "shop"; a DAO package
     * set earlier through setJavaPackageDao is kept.
     */
    public void resolveDefaults() {
        if (javaPackage == null) {
            javaPackage = schemaName;
        }
        if (javaPackageDao == null) {
            javaPackageDao = javaPackage;
        }

        // Property defaults resolve after the packages, in list order.
        for (SchemaProperty property : properties) {
            property.resolveDefaults();
        }
    }

    /**
     * Runs complete on each property in list order; resolveDefaults is not called here.
     */
    public void completeProperties() {
        for (SchemaProperty property : properties) {
            property.complete();
        }
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getJavaPackage() {
        return javaPackage;
    }

    public String getJavaPackageDao() {
        return javaPackageDao;
    }

    public List<SchemaProperty> getProperties() {
        // Returns the live list, not a copy, so caller changes alter this schema.
        return properties;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrefix() {
        return packagePrefix;
    }

    public int getVersion() {
        return version;
    }

    public boolean isKeepSections() {
        return keepSections;
    }

    public boolean isActiveEntity() {
        return activeEntity;
    }

    /**
     * Maps property types to SQL, Java and boxed Java type names.
     */
    public final void initTypeMappings() {
        sqlTypes = new HashMap<>();
        // Boolean and Date share the SQL INTEGER type with the integer types; Float and Double map
        // to REAL.
        sqlTypes.put(PropertyType.Boolean, "INTEGER");
        sqlTypes.put(PropertyType.Byte, "INTEGER");
        sqlTypes.put(PropertyType.Short, "INTEGER");
        sqlTypes.put(PropertyType.Int, "INTEGER");
        sqlTypes.put(PropertyType.Long, "INTEGER");
        sqlTypes.put(PropertyType.Float, "REAL");
        sqlTypes.put(PropertyType.Double, "REAL");
        sqlTypes.put(PropertyType.String, "TEXT");
        sqlTypes.put(PropertyType.ByteArray, "BLOB");
        sqlTypes.put(PropertyType.Date, "INTEGER");

        javaTypes = new HashMap<>();
        javaTypes.put(PropertyType.Boolean, "boolean");
        javaTypes.put(PropertyType.Byte, "byte");
        javaTypes.put(PropertyType.Short, "short");
        javaTypes.put(PropertyType.Int, "int");
        javaTypes.put(PropertyType.Long, "long");
        javaTypes.put(PropertyType.Float, "float");
        javaTypes.put(PropertyType.Double, "double");
        javaTypes.put(PropertyType.String, "String");
        javaTypes.put(PropertyType.ByteArray, "byte[]");
        javaTypes.put(PropertyType.Date, "java.util.Date");

        javaBoxedTypes = new HashMap<>();
        javaBoxedTypes.put(PropertyType.Boolean, "Boolean");
        javaBoxedTypes.put(PropertyType.Byte, "Byte");
        javaBoxedTypes.put(PropertyType.Short, "Short");
        javaBoxedTypes.put(PropertyType.Int, "Integer");
        javaBoxedTypes.put(PropertyType.Long, "Long");
        javaBoxedTypes.put(PropertyType.Float, "Float");
        javaBoxedTypes.put(PropertyType.Double, "Double");
        javaBoxedTypes.put(PropertyType.String, "String");
        // String, ByteArray and Date have no boxed form, so their boxed names repeat the plain
        // Java names.
        javaBoxedTypes.put(PropertyType.ByteArray, "byte[]");
        javaBoxedTypes.put(PropertyType.Date, "java.util.Date");
    }

    public String getSqlType(PropertyType propertyType) {
        return getMappedType(sqlTypes, propertyType);
    }

    public String getJavaType(PropertyType propertyType) {
        return getMappedType(javaTypes, propertyType);
    }

    public String getJavaBoxedType(PropertyType propertyType) {
        return getMappedType(javaBoxedTypes, propertyType);
    }

    /**
     * Any PropertyType missing from the given table throws IllegalStateException instead of
     * returning null.
     */
    public final String getMappedType(Map<PropertyType, String> typesMap, PropertyType propertyType) {
        String type = typesMap.get(propertyType);
        if (type == null) {
            throw new IllegalStateException("No mapping for " + propertyType);
        }
        return type;
    }

    /**
     * Setting this before resolveDefaults keeps schemaName from being used as the package.
     */
    public void setJavaPackage(String javaPackage) {
        this.javaPackage = javaPackage;
    }

    public void setJavaPackageDao(String javaPackageDao) {
        this.javaPackageDao = javaPackageDao;
    }
}
