package com.alnovia.alnovia.beans;

/**
 * The result of importing a contact into a form (AdapterForms keeps one; no member of it is read).
 */
public class ImportContactBean {
}
