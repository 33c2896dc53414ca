/*
 * Contract for producing a u3160u3157u3143u314fu314bu3147u313bou3139zu3144u314a_2 for a reflective
 * Type, given a u313fkru3142xeu3131u3137u3154j_2. Both overloads may throw JsonMappingException.
 */
package jsonschema;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.u313fkru3142xeu3131u3137u3154j_2;
import com.fasterxml.jackson.databind.u3160u3157u3143u314fu314bu3147u313bou3139zu3144u314a_2;

import java.lang.reflect.Type;

public interface SchemaProvider {
    public u3160u3157u3143u314fu314bu3147u313bou3139zu3144u314a_2 getSchema(u313fkru3142xeu3131u3137u3154j_2 serializerProvider, Type type) throws JsonMappingException;

    /**
     * Adds an isOptional flag to the two-argument form; what the flag changes is left to each
     * implementation.
     */
    public u3160u3157u3143u314fu314bu3147u313bou3139zu3144u314a_2 getSchema(u313fkru3142xeu3131u3137u3154j_2 serializerProvider, Type type, boolean isOptional)
            throws JsonMappingException;
}
