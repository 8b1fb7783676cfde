package com.alnovia.alnovia.support;

public class GeneralData {
}
