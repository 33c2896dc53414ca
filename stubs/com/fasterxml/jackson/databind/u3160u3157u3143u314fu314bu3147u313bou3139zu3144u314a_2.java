package com.fasterxml.jackson.databind;

/**
 * Stand-in for the Jackson type that jsonschema.SchemaProvider names under this hidden name; the
 * served jackson-databind has no class of that name, and nothing calls a member of it.
 */
public abstract class u3160u3157u3143u314fu314bu3147u313bou3139zu3144u314a_2 {
}
