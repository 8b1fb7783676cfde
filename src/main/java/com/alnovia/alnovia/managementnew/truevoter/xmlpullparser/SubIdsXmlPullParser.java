package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import com.alnovia.alnovia.managementnew.truevoter.beens.IdsBeens;

import java.util.List;

/** Reads the sub ids (the groups of the ids) from the GetSubId reply, in the form of the Get reply. */
public class SubIdsXmlPullParser extends IdsXmlPullParser {

    public List<IdsBeens> listSub_IDsClasses = listIdsClasses;
}
