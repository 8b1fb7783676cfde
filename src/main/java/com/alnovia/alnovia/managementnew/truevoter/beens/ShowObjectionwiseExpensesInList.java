package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class ShowObjectionwiseExpensesInList implements Serializable {
}
