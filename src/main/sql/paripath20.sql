-- The database asset paripath20: every table and column that DataBaseHelper reads or writes, in the
-- column order its positional reads expect. The build runs
--   sqlite3 target/assets/paripath20 < src/main/sql/paripath20.sql
-- Rows for every day that the home page reads are generated below; a few real entries come first.

-- Messages kept by addNotice and read back by getNotice (columns 0 to 4 by position).
CREATE TABLE notice (id INTEGER, title TEXT, info TEXT, image TEXT, descurl TEXT, date TEXT);

-- Panchang, one row a day: the 2017 to 2020 readers pass columns 3 to 12 and 14 to Panchangam;
-- date and month serve getDateDatails2016's lookup, date1 (yyyy-MM-dd) the others'.
CREATE TABLE panchang (id INTEGER, date INTEGER, month INTEGER, mas TEXT, tithi TEXT, nakshatra TEXT, yog TEXT,
    karan TEXT, sunrise TEXT, sunset TEXT, moonrashi TEXT, sourdate TEXT, vaar TEXT, date1 TEXT, festival TEXT);
CREATE TABLE panchang2018 AS SELECT * FROM panchang WHERE 0;
CREATE TABLE panchang2019 AS SELECT * FROM panchang WHERE 0;
CREATE TABLE panchang2020 AS SELECT * FROM panchang WHERE 0;

CREATE TEMP TABLE days AS
WITH RECURSIVE d(x) AS (SELECT '2017-01-01' UNION ALL SELECT date(x, '+1 day') FROM d WHERE x < '2020-12-31')
SELECT CAST(strftime('%j', x) AS INTEGER) AS id, CAST(strftime('%d', x) AS INTEGER) AS date,
       CAST(strftime('%m', x) AS INTEGER) AS month, 'मास ' || CAST(strftime('%m', x) AS INTEGER) AS mas,
       'तिथी ' || CAST(strftime('%d', x) AS INTEGER) AS tithi, 'नक्षत्र ' || CAST(strftime('%d', x) AS INTEGER) AS nakshatra,
       'योग ' || CAST(strftime('%d', x) AS INTEGER) AS yog, 'करण ' || CAST(strftime('%d', x) AS INTEGER) AS karan,
       '06:30' AS sunrise, '18:30' AS sunset, 'राशी ' || CAST(strftime('%m', x) AS INTEGER) AS moonrashi,
       'सौर दिनांक ' || CAST(strftime('%j', x) AS INTEGER) AS sourdate,
       CASE strftime('%w', x) WHEN '0' THEN 'रविवार' WHEN '1' THEN 'सोमवार' WHEN '2' THEN 'मंगळवार'
           WHEN '3' THEN 'बुधवार' WHEN '4' THEN 'गुरुवार' WHEN '5' THEN 'शुक्रवार' ELSE 'शनिवार' END AS vaar,
       x AS date1,
       CASE strftime('%m-%d', x) WHEN '01-26' THEN 'प्रजासत्ताक दिन' WHEN '08-15' THEN 'स्वातंत्र्य दिन'
           WHEN '10-02' THEN 'गांधी जयंती' END AS festival
FROM d;
INSERT INTO panchang SELECT * FROM days WHERE date1 LIKE '2017-%';
INSERT INTO panchang2018 SELECT * FROM days WHERE date1 LIKE '2018-%';
INSERT INTO panchang2019 SELECT * FROM days WHERE date1 LIKE '2019-%';
INSERT INTO panchang2020 SELECT * FROM days WHERE date1 LIKE '2020-%';

-- Day by day, keyed by the "Mdd" stamp (month 3 day 5 is 305): jd the special day (NULL when none),
-- tg the day's events, birth and death.
CREATE TABLE DINVISHESH (date INTEGER PRIMARY KEY, jd TEXT, tg TEXT, birth TEXT, death TEXT);
INSERT INTO DINVISHESH VALUES
 (112, 'राष्ट्रीय युवा दिन', 'स्वामी विवेकानंद जयंती', '१८६३ : स्वामी विवेकानंद', NULL),
 (126, 'प्रजासत्ताक दिन', '१९५० : भारताचे संविधान अमलात आले.', NULL, NULL),
 (130, 'हुतात्मा दिन', 'महात्मा गांधी पुण्यतिथी', NULL, '१९४८ : महात्मा गांधी'),
 (228, 'राष्ट्रीय विज्ञान दिन', '१९२८ : सी. व्ही. रमण यांनी रमण परिणाम जाहीर केला.', NULL, NULL),
 (501, 'महाराष्ट्र दिन', '१९६० : महाराष्ट्र राज्याची स्थापना झाली.', NULL, NULL),
 (815, 'स्वातंत्र्य दिन', '१९४७ : भारत स्वतंत्र झाला.', NULL, NULL),
 (905, 'शिक्षक दिन', 'डॉ. सर्वपल्ली राधाकृष्णन जयंती', '१८८८ : डॉ. सर्वपल्ली राधाकृष्णन', NULL),
 (1002, 'गांधी जयंती', 'महात्मा गांधी जयंती', '१८६९ : महात्मा गांधी', NULL),
 (1114, 'बालदिन', 'पंडित जवाहरलाल नेहरू जयंती', '१८८९ : पंडित जवाहरलाल नेहरू', NULL),
 (1206, NULL, 'महापरिनिर्वाण दिन', NULL, '१९५६ : डॉ. बाबासाहेब आंबेडकर');
INSERT OR IGNORE INTO DINVISHESH
WITH RECURSIVE d(x) AS (SELECT '2020-01-01' UNION ALL SELECT date(x, '+1 day') FROM d WHERE x < '2020-12-31')
SELECT CAST(strftime('%m', x) AS INTEGER) * 100 + CAST(strftime('%d', x) AS INTEGER), NULL,
       'दिनविशेष ' || strftime('%d/%m', x), 'जन्म ' || strftime('%d/%m', x), 'मृत्यू ' || strftime('%d/%m', x)
FROM d;

-- Numbers 0 to 1839 (five a day for day 0 to 367) for the generated rows below.
CREATE TEMP TABLE n AS
WITH RECURSIVE c(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM c WHERE i < 1839) SELECT i FROM c;

-- Thought of the day: id is the day of the year.
CREATE TABLE suvichar (id INTEGER PRIMARY KEY, text TEXT);
INSERT INTO suvichar VALUES
 (1, 'वाचाल तर वाचाल.'),
 (2, 'श्रम हीच पूजा.'),
 (3, 'आरोग्य हीच खरी धनसंपदा.'),
 (4, 'सत्य हाच खरा धर्म.'),
 (5, 'ज्ञान हीच खरी संपत्ती आहे.');
INSERT OR IGNORE INTO suvichar SELECT i, 'सुविचार ' || i FROM n WHERE i BETWEEN 1 AND 367;

-- Subhashit: ids 1 to 300 (getSubhashit reads 300 less from 301 on).
CREATE TABLE SUBHASHITE (id INTEGER PRIMARY KEY, subhashit TEXT, meaning TEXT);
INSERT INTO SUBHASHITE VALUES
 (1, 'विद्या ददाति विनयं विनयाद्याति पात्रताम्। पात्रत्वाद्धनमाप्नोति धनाद्धर्मं ततः सुखम्॥',
     'विद्येमुळे नम्रता येते, नम्रतेमुळे योग्यता, योग्यतेमुळे धन, धनामुळे धर्म आणि धर्मामुळे सुख मिळते.'),
 (2, 'उद्यमेन हि सिध्यन्ति कार्याणि न मनोरथैः। न हि सुप्तस्य सिंहस्य प्रविशन्ति मुखे मृगाः॥',
     'कामे प्रयत्नाने पूर्ण होतात, केवळ इच्छेने नाही; झोपलेल्या सिंहाच्या तोंडात हरणे आपोआप शिरत नाहीत.'),
 (3, 'अयं निजः परो वेति गणना लघुचेतसाम्। उदारचरितानां तु वसुधैव कुटुम्बकम्॥',
     'हा माझा, तो परका असा भेद संकुचित मनाची माणसे करतात; उदार मनाच्या लोकांसाठी सारी पृथ्वीच एक कुटुंब आहे.'),
 (4, 'सत्यं ब्रूयात् प्रियं ब्रूयात् न ब्रूयात् सत्यमप्रियम्।',
     'खरे बोलावे, गोड बोलावे; कटू सत्य बोलू नये.'),
 (5, 'काकचेष्टा बकध्यानं श्वाननिद्रा तथैव च। अल्पाहारी गृहत्यागी विद्यार्थी पञ्चलक्षणम्॥',
     'कावळ्यासारखा प्रयत्न, बगळ्यासारखी एकाग्रता, कुत्र्यासारखी सावध झोप, मिताहार आणि घराचा मोह नसणे ही विद्यार्थ्याची पाच लक्षणे.');
INSERT OR IGNORE INTO SUBHASHITE SELECT i, 'सुभाषित ' || i, 'अर्थ ' || i FROM n WHERE i BETWEEN 1 AND 300;

-- Proverb of the day: id is the day of the year.
CREATE TABLE MHANI (id INTEGER PRIMARY KEY, mhan TEXT, meaning TEXT);
INSERT INTO MHANI VALUES
 (1, 'अति तेथे माती', 'कोणत्याही गोष्टीचा अतिरेक झाला की नुकसान होते.'),
 (2, 'थेंबे थेंबे तळे साचे', 'थोडे थोडे जमवत राहिल्यास मोठा संचय होतो.'),
 (3, 'उथळ पाण्याला खळखळाट फार', 'अल्प ज्ञान असलेला माणूस जास्त बढाई मारतो.'),
 (4, 'नाचता येईना अंगण वाकडे', 'स्वतःचा दोष दुसऱ्यावर ढकलणे.'),
 (5, 'गर्वाचे घर खाली', 'गर्विष्ठ माणसाचा शेवटी पराभव होतो.');
INSERT OR IGNORE INTO MHANI SELECT i, 'म्हण ' || i, 'म्हणीचा अर्थ ' || i FROM n WHERE i BETWEEN 1 AND 367;

-- Quiz and dictionary: five rows a day, ids day*5 to day*5+4.
CREATE TABLE gk (id INTEGER PRIMARY KEY, question TEXT, description TEXT);
INSERT INTO gk VALUES
 (5, 'भारताची राजधानी कोणती?', 'नवी दिल्ली'),
 (6, 'महाराष्ट्राची राजधानी कोणती?', 'मुंबई'),
 (7, 'भारताचा राष्ट्रीय पक्षी कोणता?', 'मोर'),
 (8, 'भारताचे राष्ट्रगीत कोणी लिहिले?', 'रवींद्रनाथ टागोर'),
 (9, 'सूर्यमालेतील सर्वात मोठा ग्रह कोणता?', 'गुरू');
INSERT OR IGNORE INTO gk SELECT i, 'प्रश्न ' || i, 'उत्तर ' || i FROM n;

CREATE TABLE DICTIONARY (id INTEGER PRIMARY KEY, English TEXT, Marathi TEXT);
INSERT INTO DICTIONARY VALUES
 (5, 'Book', 'पुस्तक'),
 (6, 'School', 'शाळा'),
 (7, 'Teacher', 'शिक्षक'),
 (8, 'Water', 'पाणी'),
 (9, 'Friend', 'मित्र');
INSERT OR IGNORE INTO DICTIONARY SELECT i, 'Word ' || i, 'शब्द ' || i FROM n;

CREATE TABLE LEGENDS (id INTEGER PRIMARY KEY, name TEXT, birth_death TEXT, info TEXT, url TEXT);
INSERT INTO LEGENDS VALUES
 (1, 'छत्रपती शिवाजी महाराज', '१६३० - १६८०', 'मराठा स्वराज्याचे संस्थापक. त्यांनी रयतेचे राज्य उभारले आणि गड-किल्ल्यांच्या साहाय्याने स्वराज्याचे रक्षण केले.', 'https://mr.wikipedia.org/wiki/शिवाजी_महाराज'),
 (2, 'महात्मा गांधी', '१८६९ - १९४८', 'सत्य आणि अहिंसा यांच्या मार्गाने भारतीय स्वातंत्र्यलढ्याचे नेतृत्व करणारे राष्ट्रपिता.', 'https://mr.wikipedia.org/wiki/महात्मा_गांधी'),
 (3, 'डॉ. बाबासाहेब आंबेडकर', '१८९१ - १९५६', 'भारतीय संविधानाच्या मसुदा समितीचे अध्यक्ष आणि समतेसाठी लढणारे थोर समाजसुधारक.', 'https://mr.wikipedia.org/wiki/भीमराव_आंबेडकर'),
 (4, 'सावित्रीबाई फुले', '१८३१ - १८९७', 'भारतातील पहिल्या स्त्री शिक्षिका; मुलींच्या शिक्षणासाठी त्यांनी आयुष्य वेचले.', 'https://mr.wikipedia.org/wiki/सावित्रीबाई_फुले');

CREATE TABLE BAL_GITE (id INTEGER PRIMARY KEY, song_title TEXT, song TEXT);
INSERT INTO BAL_GITE VALUES
 (1, 'ये रे ये रे पावसा', 'ये रे ये रे पावसा
तुला देतो पैसा
पैसा झाला खोटा
पाऊस आला मोठा'),
 (2, 'Twinkle, Twinkle, Little Star', 'Twinkle, twinkle, little star,
How I wonder what you are!
Up above the world so high,
Like a diamond in the sky.');

CREATE TABLE MARATHI_PRARTHANA (id INTEGER PRIMARY KEY, marathi_title TEXT, marathi TEXT);
INSERT INTO MARATHI_PRARTHANA VALUES
 (1, 'खरा तो एकचि धर्म', 'खरा तो एकचि धर्म
जगाला प्रेम अर्पावे
जगी जे हीन अतिपतित
जगी जे दीन पददलित
तया जाऊन उठवावे
जगाला प्रेम अर्पावे'),
 (2, 'असतो मा सद्गमय', 'असतो मा सद्गमय।
तमसो मा ज्योतिर्गमय।
मृत्योर्मा अमृतं गमय॥');

CREATE TABLE HINDI_PRARTHANA (id INTEGER PRIMARY KEY, hindi_title TEXT, hindi TEXT);
INSERT INTO HINDI_PRARTHANA VALUES
 (1, 'हे प्रभु, हमें ज्ञान दो', 'हे प्रभु, हमें ज्ञान दो,
सच्चाई की राह दो।
मिलजुलकर हम रहें सदा,
सबको सुख की छाँव दो॥'),
 (2, 'गुरुर्ब्रह्मा', 'गुरुर्ब्रह्मा गुरुर्विष्णुः गुरुर्देवो महेश्वरः।
गुरुः साक्षात् परब्रह्म तस्मै श्रीगुरवे नमः॥');

CREATE TABLE ENGLISH_PRARTHANA (id INTEGER PRIMARY KEY, english_title TEXT, english TEXT);
INSERT INTO ENGLISH_PRARTHANA VALUES
 (1, 'Lead, Kindly Light', 'Lead, kindly Light, amid the encircling gloom,
Lead Thou me on!
The night is dark, and I am far from home;
Lead Thou me on!'),
 (2, 'All Things Bright and Beautiful', 'All things bright and beautiful,
All creatures great and small,
All things wise and wonderful,
The Lord God made them all.');

CREATE TABLE MARATHI_BODHKATHA (id INTEGER PRIMARY KEY, marathi_title TEXT, m_katha TEXT, m_conclusion TEXT);
INSERT INTO MARATHI_BODHKATHA VALUES
 (1, 'तहानलेला कावळा', 'एका कावळ्याला खूप तहान लागली होती. त्याला एका मडक्यात थोडेसे पाणी दिसले, पण त्याची चोच पाण्यापर्यंत पोहोचेना. कावळ्याने आजूबाजूचे खडे एकेक करून मडक्यात टाकले. पाणी वर आले आणि कावळा पाणी पिऊन उडून गेला.', 'युक्तीने आणि चिकाटीने काम केले की यश मिळते.'),
 (2, 'ससा आणि कासव', 'एकदा ससा आणि कासव यांची शर्यत लागली. ससा वेगाने पुढे गेला आणि वाटेत झोपी गेला. कासव न थांबता हळूहळू चालत राहिले आणि शर्यत जिंकले.', 'सातत्य ठेवणारा शेवटी जिंकतो.');

CREATE TABLE HINDI_BODHKATHA (id INTEGER PRIMARY KEY, hindi_title TEXT, h_katha TEXT, h_conclusion TEXT);
INSERT INTO HINDI_BODHKATHA VALUES
 (1, 'लालची कुत्ता', 'एक कुत्ते को रोटी मिली। नदी के पुल पर उसने पानी में अपनी परछाईं देखी और दूसरी रोटी के लालच में भौंका। उसकी अपनी रोटी भी पानी में गिर गई।', 'लालच बुरी बला है।'),
 (2, 'एकता में बल', 'एक किसान के बेटे आपस में लड़ते थे। किसान ने उन्हें लकड़ियों का गट्ठर तोड़ने को दिया, जो कोई न तोड़ सका। अलग-अलग लकड़ियाँ सबने आसानी से तोड़ दीं।', 'मिलकर रहने में ही शक्ति है।');

CREATE TABLE ENGLISH_BODHKATHA (id INTEGER PRIMARY KEY, e_title TEXT, e_katha TEXT, e_conclusion TEXT);
INSERT INTO ENGLISH_BODHKATHA VALUES
 (1, 'The Lion and the Mouse', 'A lion caught a little mouse but let it go when it begged for mercy. Later the lion was trapped in a hunter''s net. The mouse gnawed the ropes and set the lion free.', 'No act of kindness is ever wasted.'),
 (2, 'The Ant and the Grasshopper', 'All summer the ant stored grain while the grasshopper sang and played. When winter came, the grasshopper had nothing to eat, and the ant had plenty.', 'Work today for the needs of tomorrow.');

CREATE TABLE MARATHI_GROUP_SONG (id INTEGER PRIMARY KEY, marathi_title TEXT, marathi TEXT);
INSERT INTO MARATHI_GROUP_SONG VALUES
 (1, 'बलसागर भारत होवो', 'बलसागर भारत होवो
विश्वात शोभुनी राहो
हे कंकण करि बांधियले
जनसेवे जीवन दिधले
राष्ट्रार्थ प्राण हे उरले
मी सिद्ध मराया होवो'),
 (2, 'आता उठवू सारे रान', 'आता उठवू सारे रान
आता पेटवू सारे रान
शेतकऱ्यांच्या राज्यासाठी
लावू पणाला प्राण');

CREATE TABLE HINDI_GROUP_SONG (id INTEGER PRIMARY KEY, hindi_title TEXT, hindi TEXT);
INSERT INTO HINDI_GROUP_SONG VALUES
 (1, 'हिमाद्रि तुंग शृंग से', 'हिमाद्रि तुंग शृंग से
प्रबुद्ध शुद्ध भारती
स्वयं प्रभा समुज्ज्वला
स्वतंत्रता पुकारती'),
 (2, 'हम सब एक हैं', 'हम सब एक हैं, हम सब नेक हैं,
मिलकर गाएँ, मिलकर चलें,
भारत माँ के हम सब बच्चे,
आगे बढ़ें, आगे बढ़ें।');

CREATE TABLE NATION_SONG (id INTEGER PRIMARY KEY, song_title TEXT, song TEXT);
INSERT INTO NATION_SONG VALUES
 (1, 'वन्दे मातरम्', 'वन्दे मातरम्।
सुजलां सुफलां मलयजशीतलाम्
शस्यश्यामलां मातरम्।
वन्दे मातरम्॥'),
 (2, 'सारे जहाँ से अच्छा', 'सारे जहाँ से अच्छा हिन्दोसिताँ हमारा
हम बुलबुलें हैं इसकी यह गुलसिताँ हमारा');

CREATE TABLE NATIONAL_ANTHAM (marathi TEXT, english TEXT);
INSERT INTO NATIONAL_ANTHAM VALUES ('जनगणमन-अधिनायक जय हे भारतभाग्यविधाता!
पंजाब सिंधु गुजरात मराठा द्राविड़ उत्कल बंग
विंध्य हिमाचल यमुना गंगा उच्छलजलधितरंग
तव शुभ नामे जागे, तव शुभ आशिष मागे,
गाहे तव जयगाथा।
जनगणमंगलदायक जय हे भारतभाग्यविधाता!
जय हे, जय हे, जय हे, जय जय जय जय हे॥', 'Jana-gana-mana-adhinayaka jaya he Bharata-bhagya-vidhata!
Punjaba Sindhu Gujarata Maratha Dravida Utkala Banga
Vindhya Himachala Yamuna Ganga uchchhala-jaladhi-taranga
Tava shubha name jage, tava shubha asisa mage,
Gahe tava jaya-gatha.
Jana-gana-mangala-dayaka jaya he Bharata-bhagya-vidhata!
Jaya he, jaya he, jaya he, jaya jaya jaya jaya he.');

CREATE TABLE NATIONAL_PRATIGNYA (marathi TEXT, english TEXT, hindi TEXT, sanskrit TEXT);
INSERT INTO NATIONAL_PRATIGNYA VALUES (
'भारत माझा देश आहे. सारे भारतीय माझे बांधव आहेत. माझ्या देशावर माझे प्रेम आहे. माझ्या देशातल्या समृद्ध आणि विविधतेने नटलेल्या परंपरांचा मला अभिमान आहे. त्या परंपरांचा पाईक होण्याची पात्रता माझ्या अंगी यावी म्हणून मी सदैव प्रयत्न करीन. मी माझ्या पालकांचा, गुरुजनांचा आणि वडीलधाऱ्या माणसांचा मान ठेवीन आणि प्रत्येकाशी सौजन्याने वागेन. माझा देश आणि माझे देशबांधव यांच्याशी निष्ठा राखण्याची मी प्रतिज्ञा करीत आहे. त्यांचे कल्याण आणि त्यांची समृद्धी ह्यांतच माझे सौख्य सामावले आहे.',
'India is my country. All Indians are my brothers and sisters. I love my country, and I am proud of its rich and varied heritage. I shall always strive to be worthy of it. I shall give my parents, teachers and all elders respect and treat everyone with courtesy. To my country and my people, I pledge my devotion. In their well-being and prosperity alone lies my happiness.',
'भारत मेरा देश है। सब भारतवासी मेरे भाई-बहन हैं। मैं अपने देश से प्रेम करता हूँ। इसकी समृद्ध और विविध संस्कृति पर मुझे गर्व है। मैं सदा इसका सुयोग्य अधिकारी बनने का प्रयत्न करता रहूँगा। मैं अपने माता-पिता, शिक्षकों और गुरुजनों का सम्मान करूँगा और प्रत्येक के साथ विनम्रता से व्यवहार करूँगा। मैं अपने देश और देशवासियों के प्रति निष्ठा की प्रतिज्ञा करता हूँ। इनके कल्याण और समृद्धि में ही मेरा सुख निहित है।',
'भारतं मम देशः। सर्वे भारतीयाः मम बान्धवाः। अहं मम देशं प्रीणामि। अस्य समृद्धायां विविधायां च परम्परायां मम अभिमानः अस्ति। तस्याः योग्यः भवितुं सदा प्रयतिष्ये। पितरौ गुरून् ज्येष्ठान् च सम्मानयिष्यामि, सर्वैः सह सौजन्येन व्यवहरिष्यामि। मम देशाय देशबान्धवेभ्यः च निष्ठां प्रतिजाने। तेषां कल्याणे समृद्धौ च एव मम सुखम्।');

CREATE TABLE SANVIDHAN (marathi TEXT, hindi TEXT, english TEXT, sanskrut TEXT);
INSERT INTO SANVIDHAN VALUES (
'आम्ही, भारताचे लोक, भारताचे एक सार्वभौम समाजवादी धर्मनिरपेक्ष लोकशाही गणराज्य घडविण्याचा व त्याच्या सर्व नागरिकांस: सामाजिक, आर्थिक व राजनैतिक न्याय; विचार, अभिव्यक्ती, विश्वास, श्रद्धा व उपासना यांचे स्वातंत्र्य; दर्जाची व संधीची समानता; निश्चितपणे प्राप्त करून देण्याचा आणि त्या सर्वांमध्ये व्यक्तीची प्रतिष्ठा व राष्ट्राची एकता आणि एकात्मता यांचे आश्वासन देणारी बंधुता प्रवर्धित करण्याचा संकल्पपूर्वक निर्धार करून; आमच्या संविधानसभेत आज दिनांक सव्वीस नोव्हेंबर, १९४९ रोजी याद्वारे हे संविधान अंगीकृत आणि अधिनियमित करून स्वतःप्रत अर्पण करीत आहोत.',
'हम, भारत के लोग, भारत को एक संपूर्ण प्रभुत्व-संपन्न समाजवादी पंथनिरपेक्ष लोकतंत्रात्मक गणराज्य बनाने के लिए, तथा उसके समस्त नागरिकों को: सामाजिक, आर्थिक और राजनैतिक न्याय, विचार, अभिव्यक्ति, विश्वास, धर्म और उपासना की स्वतंत्रता, प्रतिष्ठा और अवसर की समता प्राप्त कराने के लिए, तथा उन सब में व्यक्ति की गरिमा और राष्ट्र की एकता और अखंडता सुनिश्चित करने वाली बंधुता बढ़ाने के लिए दृढ़संकल्प होकर अपनी इस संविधान सभा में आज तारीख 26 नवंबर, 1949 ई. को एतद्द्वारा इस संविधान को अंगीकृत, अधिनियमित और आत्मार्पित करते हैं।',
'WE, THE PEOPLE OF INDIA, having solemnly resolved to constitute India into a SOVEREIGN SOCIALIST SECULAR DEMOCRATIC REPUBLIC and to secure to all its citizens: JUSTICE, social, economic and political; LIBERTY of thought, expression, belief, faith and worship; EQUALITY of status and of opportunity; and to promote among them all FRATERNITY assuring the dignity of the individual and the unity and integrity of the Nation; IN OUR CONSTITUENT ASSEMBLY this twenty-sixth day of November, 1949, do HEREBY ADOPT, ENACT AND GIVE TO OURSELVES THIS CONSTITUTION.',
'वयं भारतस्य जनाः भारतं सम्पूर्णप्रभुत्वसम्पन्नं समाजवादि पन्थनिरपेक्षं लोकतन्त्रात्मकं गणराज्यं कर्तुं, सर्वेभ्यः नागरिकेभ्यः सामाजिकम् आर्थिकं राजनैतिकं च न्यायं, विचारस्य अभिव्यक्तेः विश्वासस्य धर्मस्य उपासनायाः च स्वातन्त्र्यं, प्रतिष्ठायाः अवसरस्य च समतां प्रापयितुं, व्यक्तेः गौरवं राष्ट्रस्य एकताम् अखण्डतां च सुनिश्चितां कुर्वतीं बन्धुतां वर्धयितुं च दृढसङ्कल्पाः भूत्वा अस्यां संविधानसभायाम् अद्य १९४९ तमस्य वर्षस्य नवम्बरमासस्य षड्विंशे दिनाङ्के इदं संविधानम् अङ्गीकुर्मः अधिनियमयामः आत्मने अर्पयामः च।');

CREATE TABLE PASAYDAN (pasaydan TEXT);
INSERT INTO PASAYDAN VALUES ('आतां विश्वात्मकें देवें । येणें वाग्यज्ञें तोषावें ।
तोषोनि मज ज्ञावें । पसायदान हें ॥
जे खळांची व्यंकटी सांडो । तयां सत्कर्मीं रती वाढो ।
भूतां परस्परें जडो । मैत्र जीवांचें ॥
दुरिताचें तिमिर जावो । विश्व स्वधर्मसूर्यें पाहो ।
जो जें वांछील तो तें लाहो । प्राणिजात ॥
वर्षत सकळमंगळीं । ईश्वरनिष्ठांची मांदियाळी ।
अनवरत भूमंडळीं । भेटतु भूतां ॥
चलां कल्पतरूंचे आरव । चेतना चिंतामणींचें गाव ।
बोलते जे अर्णव । पीयूषाचे ॥
चंद्रमे जे अलांछन । मार्तंड जे तापहीन ।
ते सर्वांही सदा सज्जन । सोयरे होतु ॥
किंबहुना सर्वसुखीं । पूर्ण होऊनि तिहीं लोकीं ।
भजिजो आदिपुरुखीं । अखंडित ॥
आणि ग्रंथोपजीवियें । विशेषीं लोकीं इयें ।
दृष्टादृष्टविजयें । होआवें जी ॥
येथ म्हणे श्रीविश्वेशरावो । हा होईल दानपसावो ।
येणें वरें ज्ञानदेवो । सुखिया जाला ॥');
