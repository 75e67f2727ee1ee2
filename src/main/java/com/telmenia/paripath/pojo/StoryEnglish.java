/*
 * Holds one story in one of two shapes, and each constructor fills only its own fields, leaving
 * the rest at their defaults.
 */
package com.telmenia.paripath.pojo;

/**
 * A story: (id, title) for the list screen, (title, story, conclusion) for Bodhkatha.
 */
public class StoryEnglish {

    private int id;
    private String title;
    private String story;
    private String conclusion;

    /**
     * Story and conclusion stay null here, so only id and title mean anything in the list form.
     */
    public StoryEnglish(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Id stays 0 in the detail form.
     */
    public StoryEnglish(String title, String story, String conclusion) {
        this.title = title;
        this.story = story;
        this.conclusion = conclusion;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStory() {
        return story;
    }

    public String getConlcusion() {
        return conclusion;
    }
}
