package models;

/**
 * content is a JSON object from app version to "1" where the task features are shown.
 */
public class VersionConfig {
    public String content;
}
