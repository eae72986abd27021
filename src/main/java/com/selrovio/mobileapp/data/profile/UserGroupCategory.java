package com.selrovio.mobileapp.data.profile;

/**
 * Kinds of groups a member belongs to at the club, by the names the server uses.
 */
public enum UserGroupCategory {
    /**
     * These names must match the server's values exactly, so renaming a constant breaks that
     * matching.
     */
    MEMBERSHIP,
    FAMILY,
    DEPENDENT,
    CORPORATE,
    OTHER
}
