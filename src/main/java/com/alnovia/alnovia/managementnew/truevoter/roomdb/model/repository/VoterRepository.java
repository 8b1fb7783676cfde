/*
 * Repository over the voter DAO of the shared database. The voter list is queried once in the
 * constructor, and every getAllVoters call returns that same list, so voters inserted later appear
 * only in a repository built afterwards. Inserts run on an AsyncTask.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.VoterListDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;

import java.util.List;

public class VoterRepository {
    private VoterListDao voterListDao;
    private List<VoterListModel> allVoters;

    public VoterRepository(Application application){
        TrueVoterDb db = TrueVoterDb.getInstance(application);
        voterListDao = db.getVoterListDao();
        allVoters = voterListDao.getAllVoters();
    }

    public void insert(VoterListModel voterListModel){
        // Returns before the row is written, because the DAO call happens on the AsyncTask's
        // background thread.
        new InsertCourseAsyncTask(voterListDao).execute(voterListModel);
    }

    public List<VoterListModel> getAllVoters() {
        return allVoters;
    }

    private static class InsertCourseAsyncTask extends AsyncTask<VoterListModel, Void, Void> {
        private VoterListDao dao;

        private InsertCourseAsyncTask(VoterListDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(VoterListModel... model) {
            dao.insert(model[0]);
            return null;
        }
    }
}
