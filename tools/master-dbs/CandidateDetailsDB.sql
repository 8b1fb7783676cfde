-- Bundled candidate (previous election result) database (asset "CandidateDetailsDB"), schema of
-- DBCandidateMaster (version 3); copied over the phone's copy by CopyVoterResult. Rows: the sample
-- council of the stand-in server's seed (local body 101, district 1).
PRAGMA user_version = 3;
CREATE TABLE tblCandidateDetails (ID integer primary key autoincrement, DistrictId text, LocalBodyId text,
  WardNo TEXT, SeatNo TEXT, CandidateName TEXT, PartyName TEXT, AllocatedSymbol TEXT, IsActive TEXT,
  Count TEXT, Elected TEXT);
INSERT INTO tblCandidateDetails (DistrictId, LocalBodyId, WardNo, SeatNo, CandidateName, PartyName,
  AllocatedSymbol, IsActive, Count, Elected) VALUES
  ('1', '101', '1', 'A', 'Ramesh Jadhav', 'Independent', 'Lamp', '1', '1520', '1'),
  ('1', '101', '1', 'A', 'Suresh Kale', 'Independent', 'Kite', '1', '1310', '0');
