package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The event categories an instructor teaches in: category ids of his classes and of his programs.
 */
public class InstructorCategories {

    private List<Integer> classes;
    private List<Integer> programs;

    public List<Integer> getClasses() {
        return classes;
    }

    public List<Integer> getPrograms() {
        return programs;
    }
}
