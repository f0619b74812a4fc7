package com.ixdevex.uplive.model.db;

/**
 * A target language of the live room's translation: its code (language) and the name shown for
 * it (content). A row of the config database (greenDAO entity; its DAO in
 * com.ixdevex.uplive.tempgd).
 */
public class TargitLanguage {
    public String language;
    public String content;
    public String description;

    public TargitLanguage() {
    }

    public TargitLanguage(String language, String content) {
        this.language = language;
        this.content = content;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
