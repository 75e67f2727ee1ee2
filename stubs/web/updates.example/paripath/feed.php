[{"id":1,"saved":0,"time":1765900000000,"status":"आजचा परिपाठ तयार आहे.","image":"","link":"","t_name":"शाळा","t_img":"","cat":"1","d_type":0}]
