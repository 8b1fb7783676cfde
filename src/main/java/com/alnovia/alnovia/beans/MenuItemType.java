/*
 * Lists ten menu entry types as enum constants, and ordinal() follows this declaration order.
 */
package com.alnovia.alnovia.beans;

public enum MenuItemType {
    SECTOR_SURVEY,
    VOTER_SURVEY,
    REPORTS,
    PROFILE,
    SETTINGS,
    ANALYTICS,
    NOTIFICATIONS,
    HELP,
    MANAGE_TEAM,
    TEAM_BI;
}
