package com.fasterxml.jackson.databind;

/**
 * Stand-in for the Jackson type that jsonschema.SchemaProvider names under this hidden name; the
 * served jackson-databind has no class of that name, and nothing calls a member of it.
 */
public abstract class u313fkru3142xeu3131u3137u3154j_2 {
}
