-- Bundled local-body and ward master (asset "LocalBody", copied to LocalBody.db), schema of
-- ElectionBodyAdapter (version 5); the same local bodies as the stand-in server's seed. Type: 1 municipal corporation, 2 municipal council,
-- 3 nagar panchayat, 4 zilla parishad (divisions and electoral colleges), 5 panchayat samiti.
PRAGMA user_version = 5;
CREATE TABLE LocalBodyMaster (LocalBodyMasterId INTEGER, LocalBodyMasterNameEn TEXT, LocalBodyMasterName TEXT,
  ACNos INTEGER, Type INTEGER, DbType TEXT, IsActive INTEGER, ForIOS INTEGER, CreatedAt TEXT, UpdatedAt TEXT,
  State INTEGER default 0);
CREATE TABLE LocalBodyWardMaster (id INTEGER, localbody_id INTEGER, division_number INTEGER, division_name_v1 TEXT,
  division_name_en TEXT, electoral_college_number INTEGER, electoral_college_name_v1 TEXT,
  electoral_college_name_en TEXT, source_pdf_id INTEGER, ocr_raw_text TEXT, created_datetime TEXT, updated_datetime TEXT);
INSERT INTO LocalBodyMaster VALUES
  (101, 'Sample Nagar Parishad', 'नमुना नगर परिषद', 12, 2, '1', 1, 0, '2025-01-01T00:00:00', '2025-01-01T00:00:00', 27),
  (201, 'Sample Zilla Parishad', 'नमुना जिल्हा परिषद', 13, 4, '2', 1, 0, '2025-01-01T00:00:00', '2025-01-01T00:00:00', 27);
INSERT INTO LocalBodyWardMaster VALUES
  (1, 101, 1, 'प्रभाग 1', 'Ward 1', 0, '', '', 0, '', '2025-01-01T00:00:00', '2025-01-01T00:00:00'),
  (2, 101, 2, 'प्रभाग 2', 'Ward 2', 0, '', '', 0, '', '2025-01-01T00:00:00', '2025-01-01T00:00:00'),
  (3, 201, 1, 'गट 1', 'Division 1', 1, 'गण 1', 'College 1', 0, '', '2025-01-01T00:00:00', '2025-01-01T00:00:00'),
  (4, 201, 1, 'गट 1', 'Division 1', 2, 'गण 2', 'College 2', 0, '', '2025-01-01T00:00:00', '2025-01-01T00:00:00');
